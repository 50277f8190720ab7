/*
 * Collection of IVendorReport items, adding nothing to the generic IReports contract.
 */
package net.sytanix.csd.converter.supplier.ezchrom.model.reports;

import org.eclipse.chemclipse.converter.model.reports.IReports;

public interface IVendorReports extends IReports<IVendorReport> {

}
