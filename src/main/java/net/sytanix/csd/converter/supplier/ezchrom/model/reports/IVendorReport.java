/*
 * Contract for a vendor report whose peaks are IVendorReportPeak. It adds a ReportHeader and four
 * parameter strings, two general and two named for a channel.
 */
package net.sytanix.csd.converter.supplier.ezchrom.model.reports;

import org.eclipse.chemclipse.converter.model.reports.IReport;

public interface IVendorReport extends IReport<IVendorReportPeak> {

	ReportHeader getReportHeader();

	void setReportHeader(ReportHeader reportHeader);

	String getParameter1();

	void setParameter1(String parameter);

	String getParameter2();

	void setParameter2(String parameter);

	String getChannelParameter1();

	void setChannelParameter1(String channelParameter);

	String getChannelParameter2();

	void setChannelParameter2(String channelParameter);
}
