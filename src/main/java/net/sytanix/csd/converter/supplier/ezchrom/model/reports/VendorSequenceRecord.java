/*
 * Holds one record of a sequence: twelve strings and the int vial, each in a private field with a
 * getter and a setter. No field depends on another and nothing is validated, so a record can be
 * filled in any order and partly filled records are valid objects.
 */
package net.sytanix.csd.converter.supplier.ezchrom.model.reports;

/**
 * Strings default to empty strings and the vial to 0.
 */
public class VendorSequenceRecord implements IVendorSequenceRecord {

	private String substance = "";
	private String method = "";
	private String content = "";
	private String record = "";
	private String calibration = "";
	private String check = "";
	private String duplicate = "";
	private String spike = "";
	private String suit = "";
	private String summary = "";
	private String unknown = "";
	private String vialSummary = "";
	/**
	 * The only number in the record, kept apart from the string vialSummary. It stays 0 until
	 * setVial is called, so a 0 cannot tell an unset vial from vial 0.
	 */
	private int vial;

	@Override
	public String getSubstance() {

		return substance;
	}

	/**
	 * Stores the argument as is. A null replaces the empty default, so after a set getSubstance
	 * may return null; the same holds for every string setter here.
	 */
	@Override
	public void setSubstance(String substance) {

		this.substance = substance;
	}

	@Override
	public String getMethod() {

		return method;
	}

	@Override
	public void setMethod(String method) {

		this.method = method;
	}

	@Override
	public String getContent() {

		return content;
	}

	@Override
	public void setContent(String content) {

		this.content = content;
	}

	@Override
	public String getRecord() {

		return record;
	}

	@Override
	public void setRecord(String record) {

		this.record = record;
	}

	@Override
	public String getCalibration() {

		return calibration;
	}

	@Override
	public void setCalibration(String calibration) {

		this.calibration = calibration;
	}

	@Override
	public String getCheck() {

		return check;
	}

	@Override
	public void setCheck(String check) {

		this.check = check;
	}

	@Override
	public String getDuplicate() {

		return duplicate;
	}

	@Override
	public void setDuplicate(String duplicate) {

		this.duplicate = duplicate;
	}

	@Override
	public String getSpike() {

		return spike;
	}

	@Override
	public void setSpike(String spike) {

		this.spike = spike;
	}

	@Override
	public String getSuit() {

		return suit;
	}

	@Override
	public void setSuit(String suit) {

		this.suit = suit;
	}

	@Override
	public String getSummary() {

		return summary;
	}

	@Override
	public void setSummary(String summary) {

		this.summary = summary;
	}

	@Override
	public String getUnknown() {

		return unknown;
	}

	@Override
	public void setUnknown(String unknown) {

		this.unknown = unknown;
	}

	@Override
	public String getVialSummary() {

		return vialSummary;
	}

	@Override
	public void setVialSummary(String vialSummary) {

		this.vialSummary = vialSummary;
	}

	@Override
	public int getVial() {

		return vial;
	}

	/**
	 * Accepts any int, negative or zero included, without a check.
	 */
	@Override
	public void setVial(int vial) {

		this.vial = vial;
	}
}
