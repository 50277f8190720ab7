/*
 * Holds the header fields of a vendor report as plain mutable values; VendorReport creates one per
 * report. Strings start empty and the injection volume starts at 0.0, so the getters return
 * non-null values unless a setter was given null.
 */
package net.sytanix.csd.converter.supplier.ezchrom.model.reports;

import java.util.Date;

public class ReportHeader {

	private Date acquisitionDate;
	private String method = "";
	private String sampleID = "";
	private String version = "";
	private String operator = "";
	private double injectionVolume = 0.0d;
	private String instrumentName = "";
	private String column = "";

	/**
	 * The acquisition date defaults to the moment of construction rather than to null.
	 */
	public ReportHeader() {
		acquisitionDate = new Date();
	}

	public Date getAcquisitionDate() {

		return acquisitionDate;
	}

	/**
	 * Stores the given Date itself, with no copy, so later changes to that object show through
	 * getAcquisitionDate.
	 */
	public void setAcquisitionDate(Date acquisitionDate) {

		this.acquisitionDate = acquisitionDate;
	}

	public String getMethod() {

		return method;
	}

	public void setMethod(String method) {

		this.method = method;
	}

	public String getSampleID() {

		return sampleID;
	}

	public void setSampleID(String sampleID) {

		this.sampleID = sampleID;
	}

	public String getVersion() {

		return version;
	}

	public void setVersion(String version) {

		this.version = version;
	}

	public String getOperator() {

		return operator;
	}

	public void setOperator(String operator) {

		this.operator = operator;
	}

	public double getInjectionVolume() {

		return injectionVolume;
	}

	public void setInjectionVolume(double injectionVolume) {

		this.injectionVolume = injectionVolume;
	}

	public String getInstrumentName() {

		return instrumentName;
	}

	public void setInstrumentName(String instrumentName) {

		this.instrumentName = instrumentName;
	}

	public String getColumn() {

		return column;
	}

	public void setColumn(String column) {

		this.column = column;
	}
}
