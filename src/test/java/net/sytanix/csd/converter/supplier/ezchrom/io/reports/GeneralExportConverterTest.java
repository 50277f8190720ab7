/*
 * Runs GeneralExportConverter on source and sink trees built with OleFiles and checks the files
 * and messages it leaves. One test mixes a nested valid sequence, a two-byte .seq file, a .dat
 * file and an unreadable directory, with reports export off. Another blocks each output in turn by
 * putting a directory where the output file would go. A third points at a missing sink. JUnit
 * gives each test its own TempDir, so no test sees another's files.
 */
package net.sytanix.csd.converter.supplier.ezchrom.io.reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.eclipse.chemclipse.converter.io.reports.ExportSettings;
import org.eclipse.chemclipse.processing.core.ProcessingInfo;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GeneralExportConverterTest {

	@TempDir
	File directory;

	/**
	 * Sequences are always exported, and only the reports flag varies between tests.
	 */
	private ProcessingInfo convert(File source, File sink, boolean reports) {

		ExportSettings exportSettings = new ExportSettings();
		exportSettings.setSourceDirectory(source);
		exportSettings.setSinkDirectory(sink);
		exportSettings.setExportSequences(true);
		exportSettings.setExportReports(reports);
		return new GeneralExportConverter().convertRecords(exportSettings, new NullProgressMonitor());
	}

	@Test
	void convertsSequencesOfTree() throws Exception {

		File source = new File(directory, "source");
		File sink = new File(directory, "sink");
		new File(source, "sub").mkdirs();
		sink.mkdirs();
		OleFiles.writeSequence(new File(source, "sub/Run.seq"), "c", (String)null);
		Files.write(new File(source, "Broken.seq").toPath(), new byte[]{1, 2});
		OleFiles.writeReports(new File(source, "Run.dat"));
		// A sub-directory that can't be listed is passed over (root lists it all the same).
		new File(source, "locked").mkdirs();
		new File(source, "locked").setReadable(false);
		ProcessingInfo processingInfo = convert(source, sink, false);
		// The read permission is given back after the conversion so that TempDir can delete the
		// tree.
		new File(source, "locked").setReadable(true);
		//
		assertTrue(new File(sink, "Sequences/SEQ-Run.seq.csv").exists());
		assertEquals(2, Files.readAllLines(new File(sink, "Overview-Sequences.csv").toPath()).size());
		List<String> errors = Files.readAllLines(new File(sink, "Errors-Extraction.txt").toPath());
		// Each error line is the file name, a tab, then the absolute path. Only Broken.seq fails
		// here, so the list holds exactly that one line.
		assertEquals(List.of("Broken.seq\t" + new File(source, "Broken.seq").getAbsolutePath()), errors);
		// With reports export off, the .dat file yields no measurements overview.
		assertFalse(new File(sink, "Overview-Measurements.csv").exists());
		assertEquals("Converted sequences: 2", processingInfo.getMessages().get(0).message());
		assertEquals("WARN", processingInfo.getMessages().get(1).level());
		// A handle left open on the 2-byte file would show under /proc/self/fd (Linux).
		File[] handles = new File("/proc/self/fd").listFiles();
		// listFiles returns null where /proc/self/fd does not exist, which turns the handle check
		// into no check rather than a failure.
		for(File handle : handles == null ? new File[0] : handles) {
			assertNotEquals(new File(source, "Broken.seq").getCanonicalPath(), handle.getCanonicalPath());
		}
	}

	@Test
	void listsFilesThatCannotBeWritten() throws Exception {

		File source = new File(directory, "source");
		source.mkdirs();
		OleFiles.writeSequence(new File(source, "Run.seq"), "c", (String)null);
		OleFiles.writeReports(new File(source, "Run.dat"));
		// A directory in place of an output file makes its writer fail.
		String[][] cases = {{"Sequences/SEQ-Run.seq.csv", "Run.seq"}, {"Measurements/MSM-Run.dat-Results1.csv", "Run.dat"}, {"Overview-Measurements.csv", "Run.dat"}};
		// Each case pairs a blocked output path with the source file the error must name. In the
		// third case an overview file is blocked, yet the error names Run.dat.
		for(int i = 0; i < cases.length; i++) {
			File sink = new File(directory, "sink" + i);
			// mkdirs makes the blocking directory together with its parents, so the sink itself
			// exists for the run.
			new File(sink, cases[i][0]).mkdirs();
			convert(source, sink, true);
			//
			List<String> errors = Files.readAllLines(new File(sink, "Errors-Extraction.txt").toPath());
			// The blocked path is passed as the assertion message, so a failure shows which case
			// broke.
			assertEquals(List.of(cases[i][1] + "\t" + new File(source, cases[i][1]).getAbsolutePath()), errors, cases[i][0]);
		}
	}

	@Test
	void reportsMissingSink() {

		ProcessingInfo processingInfo = convert(directory, new File(directory, "missing"), false);
		//
		assertEquals(1, processingInfo.getMessages().size());
		assertEquals("The sink directory is not available.", processingInfo.getMessages().get(0).message());
		// The converter must not create a missing sink, whereas getFile does create a missing
		// sub-directory inside an existing sink.
		assertFalse(new File(directory, "missing").exists());
	}
}
