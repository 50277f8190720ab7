package net.sytanix.csd.converter.supplier.ezchrom.model.reports;

import org.eclipse.chemclipse.converter.model.reports.Reports;

/**
 * The reports of one result file.
 */
public class VendorReports extends Reports<IVendorReport> implements IVendorReports {

	private static final long serialVersionUID = 1L;
}
