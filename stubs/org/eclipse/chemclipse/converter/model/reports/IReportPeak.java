/*
 * Stand-in for the host platform's class of the same name, which no registry serves.
 */
package org.eclipse.chemclipse.converter.model.reports;

/**
 * Retention times are in milliseconds.
 */
public interface IReportPeak {

	String getSubstance();

	void setSubstance(String substance);

	String getUnits();

	void setUnits(String units);

	double getArea();

	void setArea(double area);

	int getRetentionTime();

	void setRetentionTime(int retentionTime);

	int getStartRetentionTime();

	void setStartRetentionTime(int startRetentionTime);

	int getStopRetentionTime();

	void setStopRetentionTime(int stopRetentionTime);
}
