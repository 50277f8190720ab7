/*
 * Stand-in for the host platform's class of the same name, which no registry serves.
 */
package org.eclipse.chemclipse.converter.comparators;

import java.util.Comparator;

import org.eclipse.chemclipse.converter.model.reports.IReport;

/**
 * Orders reports by report number, lowest first.
 */
public class ReportComparator implements Comparator<IReport<?>> {

	@Override
	public int compare(IReport<?> report1, IReport<?> report2) {

		return Integer.compare(report1.getReportNumber(), report2.getReportNumber());
	}
}
