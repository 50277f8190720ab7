/*
 * Default IVendorReport: it keeps the peak handling of the generic Report base and adds a report
 * header plus four parameter strings. Each setter stores its value as given.
 */
package net.sytanix.csd.converter.supplier.ezchrom.model.reports;

import org.eclipse.chemclipse.converter.model.reports.Report;

public class VendorReport extends Report<IVendorReportPeak> implements IVendorReport {

	private ReportHeader reportHeader;
	private String parameter1 = "";
	private String parameter2 = "";
	private String channelParameter1 = "";
	private String channelParameter2 = "";

	/**
	 * Starts with a fresh ReportHeader, so getReportHeader returns non-null unless setReportHeader
	 * is passed null. The four parameters start as empty strings.
	 */
	public VendorReport() {
		reportHeader = new ReportHeader();
	}

	@Override
	public ReportHeader getReportHeader() {

		return reportHeader;
	}

	/**
	 * Replaces the header object itself; no values are carried over from the old one.
	 */
	@Override
	public void setReportHeader(ReportHeader reportHeader) {

		this.reportHeader = reportHeader;
	}

	@Override
	public String getParameter1() {

		return parameter1;
	}

	@Override
	public void setParameter1(String parameter) {

		this.parameter1 = parameter;
	}

	@Override
	public String getParameter2() {

		return parameter2;
	}

	@Override
	public void setParameter2(String parameter) {

		this.parameter2 = parameter;
	}

	@Override
	public String getChannelParameter1() {

		return channelParameter1;
	}

	@Override
	public void setChannelParameter1(String channelParameter) {

		this.channelParameter1 = channelParameter;
	}

	@Override
	public String getChannelParameter2() {

		return channelParameter2;
	}

	@Override
	public void setChannelParameter2(String channelParameter) {

		this.channelParameter2 = channelParameter;
	}
}
