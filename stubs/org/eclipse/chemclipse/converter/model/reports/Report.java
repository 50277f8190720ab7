/*
 * Stand-in for the host platform's plain base of the same name, which no registry serves.
 */
package org.eclipse.chemclipse.converter.model.reports;

import java.util.ArrayList;
import java.util.List;

public class Report<T extends IReportPeak> implements IReport<T> {

	private int reportNumber;
	private String name = "";
	private int numberOfExpectedPeaks;
	private List<T> reportPeaks = new ArrayList<T>();
	private boolean verified;

	@Override
	public int getReportNumber() {

		return reportNumber;
	}

	@Override
	public void setReportNumber(int reportNumber) {

		this.reportNumber = reportNumber;
	}

	@Override
	public String getName() {

		return name;
	}

	@Override
	public void setName(String name) {

		this.name = name;
	}

	@Override
	public int getNumberOfExpectedPeaks() {

		return numberOfExpectedPeaks;
	}

	@Override
	public void setNumberOfExpectedPeaks(int numberOfExpectedPeaks) {

		this.numberOfExpectedPeaks = numberOfExpectedPeaks;
	}

	@Override
	public List<T> getReportPeaks() {

		return reportPeaks;
	}

	@Override
	public double getTotalArea() {

		double totalArea = 0.0d;
		for(T reportPeak : reportPeaks) {
			totalArea += reportPeak.getArea();
		}
		return totalArea;
	}

	@Override
	public boolean isVerfied() {

		return verified;
	}

	@Override
	public void setVerified(boolean verified) {

		this.verified = verified;
	}
}
