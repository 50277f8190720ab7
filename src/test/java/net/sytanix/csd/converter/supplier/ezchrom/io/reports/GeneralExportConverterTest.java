package net.sytanix.csd.converter.supplier.ezchrom.io.reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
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

	private ProcessingInfo convert(File source, File sink) {

		ExportSettings exportSettings = new ExportSettings();
		exportSettings.setSourceDirectory(source);
		exportSettings.setSinkDirectory(sink);
		exportSettings.setExportSequences(true);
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
		ProcessingInfo processingInfo = convert(source, sink);
		//
		assertTrue(new File(sink, "Sequences/SEQ-Run.seq.csv").exists());
		assertEquals(2, Files.readAllLines(new File(sink, "Overview-Sequences.csv").toPath()).size());
		List<String> errors = Files.readAllLines(new File(sink, "Errors-Extraction.txt").toPath());
		assertEquals(List.of("Broken.seq\t" + new File(source, "Broken.seq").getAbsolutePath()), errors);
		assertFalse(new File(sink, "Overview-Measurements.csv").exists());
		assertEquals("Converted sequences: 2", processingInfo.getMessages().get(0).message());
		assertEquals("WARN", processingInfo.getMessages().get(1).level());
	}

	@Test
	void reportsMissingSink() {

		ProcessingInfo processingInfo = convert(directory, new File(directory, "missing"));
		//
		assertEquals(1, processingInfo.getMessages().size());
		assertEquals("The sink directory is not available.", processingInfo.getMessages().get(0).message());
		assertFalse(new File(directory, "missing").exists());
	}
}
