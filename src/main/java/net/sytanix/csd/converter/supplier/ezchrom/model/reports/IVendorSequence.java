/*
 * Sequence of IVendorSequenceRecord entries with projects and two unknown strings. SequenceReader
 * fills these from the file header, but SequenceExportConverter does not write them.
 */
package net.sytanix.csd.converter.supplier.ezchrom.model.reports;

import org.eclipse.chemclipse.converter.model.reports.ISequence;

public interface IVendorSequence extends ISequence<IVendorSequenceRecord> {

	String getProjects();

	void setProjects(String projects);

	String getUnknown1();

	void setUnknown1(String unknown1);

	String getUnknown2();

	void setUnknown2(String unknown2);
}
