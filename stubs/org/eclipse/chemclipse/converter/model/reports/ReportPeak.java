/*
 * Stand-in for the host platform's plain base of the same name, which no registry serves.
 */
package org.eclipse.chemclipse.converter.model.reports;

public class ReportPeak implements IReportPeak {

	private String substance = "";
	private String units = "";
	private double area;
	private int retentionTime;
	private int startRetentionTime;
	private int stopRetentionTime;

	@Override
	public String getSubstance() {

		return substance;
	}

	@Override
	public void setSubstance(String substance) {

		this.substance = substance;
	}

	@Override
	public String getUnits() {

		return units;
	}

	@Override
	public void setUnits(String units) {

		this.units = units;
	}

	@Override
	public double getArea() {

		return area;
	}

	@Override
	public void setArea(double area) {

		this.area = area;
	}

	@Override
	public int getRetentionTime() {

		return retentionTime;
	}

	@Override
	public void setRetentionTime(int retentionTime) {

		this.retentionTime = retentionTime;
	}

	@Override
	public int getStartRetentionTime() {

		return startRetentionTime;
	}

	@Override
	public void setStartRetentionTime(int startRetentionTime) {

		this.startRetentionTime = startRetentionTime;
	}

	@Override
	public int getStopRetentionTime() {

		return stopRetentionTime;
	}

	@Override
	public void setStopRetentionTime(int stopRetentionTime) {

		this.stopRetentionTime = stopRetentionTime;
	}
}
