/*
 * One row of a vendor sequence: strings plus an int vial, filled by SequenceReader.
 * SequenceExportConverter exports every field declared here except the unknown one.
 */
package net.sytanix.csd.converter.supplier.ezchrom.model.reports;

import org.eclipse.chemclipse.converter.model.reports.ISequenceRecord;

public interface IVendorSequenceRecord extends ISequenceRecord {

	String getContent();

	void setContent(String content);

	String getRecord();

	void setRecord(String record);

	String getCalibration();

	void setCalibration(String calibration);

	String getCheck();

	void setCheck(String check);

	String getDuplicate();

	void setDuplicate(String duplicate);

	String getSpike();

	void setSpike(String spike);

	String getSuit();

	void setSuit(String suit);

	String getSummary();

	void setSummary(String summary);

	String getUnknown();

	void setUnknown(String unknown);

	String getVialSummary();

	void setVialSummary(String vialSummary);

	/**
	 * SequenceReader stores -1 when no vial number is read.
	 */
	int getVial();

	void setVial(int vial);
}
