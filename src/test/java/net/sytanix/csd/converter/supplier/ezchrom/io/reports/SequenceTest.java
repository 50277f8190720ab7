/*
 * Writes a sequence fixture with OleFiles, reads it back with SequenceReader and checks the parsed
 * values, then exports twice to check that the overview header is written only once. In both tests
 * the first text becomes record content and each later argument gives one record's vial.
 */
package net.sytanix.csd.converter.supplier.ezchrom.io.reports;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import net.sytanix.csd.converter.supplier.ezchrom.model.reports.IVendorSequence;
import net.sytanix.csd.converter.supplier.ezchrom.model.reports.IVendorSequenceRecord;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SequenceTest {

	@TempDir
	File directory;

	@Test
	void readsVialsAndContent() throws Exception {

		File file = new File(directory, "Run.seq");
		// The vial texts "12", "NULL" and null are expected to give 12, then -1 for both values
		// that are not a number.
		OleFiles.writeSequence(file, "a\r\nb", "12", "NULL", null);
		IVendorSequence sequence = new SequenceReader().readSequence(file, new NullProgressMonitor());
		//
		assertEquals("Run.seq", sequence.getFileName());
		assertEquals("info", sequence.getInfo());
		assertEquals("projects", sequence.getProjects());
		List<IVendorSequenceRecord> records = sequence.getSequenceRecords();
		assertEquals(3, records.size());
		assertEquals(12, records.get(0).getVial());
		assertEquals(-1, records.get(1).getVial());
		assertEquals(-1, records.get(2).getVial());
		assertEquals("S2", records.get(2).getSubstance());
		assertEquals("R2", records.get(2).getRecord());
		// The line break inside the content is expected to come back as ", ", so "a\r\nb" becomes
		// "a, b".
		assertEquals("a, b", records.get(0).getContent());
		assertEquals("vs", records.get(2).getVialSummary());
	}

	@Test
	void writesOverviewHeaderOnce() throws Exception {

		File file = new File(directory, "Run.seq");
		OleFiles.writeSequence(file, "c", "1", null);
		SequenceReader sequenceReader = new SequenceReader();
		SequenceExportConverter converter = new SequenceExportConverter();
		converter.export(sequenceReader.readSequence(file, new NullProgressMonitor()), directory, new NullProgressMonitor());
		converter.export(sequenceReader.readSequence(file, new NullProgressMonitor()), directory, new NullProgressMonitor());
		//
		List<String> sequenceLines = Files.readAllLines(new File(directory, "Sequences/SEQ-Run.seq.csv").toPath());
		// Header plus two records after two exports, so the per-sequence file is expected to be
		// rewritten each time.
		assertEquals(3, sequenceLines.size());
		// Only the first 23 characters are compared, ending at the vial summary "vs" after five
		// empty fields.
		assertEquals("R0,S0,c,M,1,cal,,,,,,vs", sequenceLines.get(1).substring(0, 23));
		List<String> overviewLines = Files.readAllLines(new File(directory, "Overview-Sequences.csv").toPath());
		// One shared header plus two records from each of the two runs.
		assertEquals(5, overviewLines.size());
		assertEquals(sequenceLines.get(0), overviewLines.get(0));
	}
}
