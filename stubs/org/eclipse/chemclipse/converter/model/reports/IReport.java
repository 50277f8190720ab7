/*
 * Stand-in for the host platform's class of the same name, which no registry serves.
 */
package org.eclipse.chemclipse.converter.model.reports;

import java.util.List;

public interface IReport<T extends IReportPeak> {

	int getReportNumber();

	void setReportNumber(int reportNumber);

	String getName();

	void setName(String name);

	int getNumberOfExpectedPeaks();

	void setNumberOfExpectedPeaks(int numberOfExpectedPeaks);

	List<T> getReportPeaks();

	/**
	 * The sum of the peaks' areas.
	 */
	double getTotalArea();

	boolean isVerfied();

	void setVerified(boolean verified);
}
