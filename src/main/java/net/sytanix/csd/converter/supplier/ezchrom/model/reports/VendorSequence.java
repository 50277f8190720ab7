/*
 * Adds three strings (projects, unknown1 and unknown2) to a Sequence of IVendorSequenceRecord
 * entries. Each string has a plain getter and a setter.
 */
package net.sytanix.csd.converter.supplier.ezchrom.model.reports;

import org.eclipse.chemclipse.converter.model.reports.Sequence;

/**
 * The three header strings default to empty strings.
 */
public class VendorSequence extends Sequence<IVendorSequenceRecord> implements IVendorSequence {

	private String projects = "";
	private String unknown1 = "";
	private String unknown2 = "";

	@Override
	public String getProjects() {

		return projects;
	}

	/**
	 * The argument is stored unchecked, so a null replaces the empty default and getProjects then
	 * returns null.
	 */
	@Override
	public void setProjects(String projects) {

		this.projects = projects;
	}

	@Override
	public String getUnknown1() {

		return unknown1;
	}

	@Override
	public void setUnknown1(String unknown1) {

		this.unknown1 = unknown1;
	}

	@Override
	public String getUnknown2() {

		return unknown2;
	}

	@Override
	public void setUnknown2(String unknown2) {

		this.unknown2 = unknown2;
	}
}
