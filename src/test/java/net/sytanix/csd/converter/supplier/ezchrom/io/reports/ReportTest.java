/*
 * Writes a report fixture with OleFiles into a temporary folder, reads it back with ReportReader
 * and checks the parsed reports and peaks, then exports the same file twice with
 * ReportsExportConverter to see which CSV files are rewritten and which grow. Both tests reuse the
 * name "Run.dat", which works because JUnit gives each test method its own directory.
 */
package net.sytanix.csd.converter.supplier.ezchrom.io.reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import net.sytanix.csd.converter.supplier.ezchrom.model.reports.IVendorReport;
import net.sytanix.csd.converter.supplier.ezchrom.model.reports.IVendorReportPeak;
import net.sytanix.csd.converter.supplier.ezchrom.model.reports.IVendorReports;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ReportTest {

	@TempDir
	File directory;

	@Test
	void readsResultsEntries() throws Exception {

		File file = new File(directory, "Run.dat");
		OleFiles.writeReports(file);
		IVendorReports reports = new ReportReader().readReports(file, new NullProgressMonitor());
		//
		assertEquals(2, reports.size());
		// Each expectation follows from the report number: report 1 is "Sample1" with one peak
		// dated 86400000 ms, one day after the epoch; report 2 is "Sample2" with two peaks dated
		// 172800000 ms.
		for(IVendorReport report : reports) {
			int number = report.getReportNumber();
			assertEquals("Sample" + number, report.getName());
			assertEquals(number, report.getReportPeaks().size());
			assertEquals(86400000L * number, report.getReportHeader().getAcquisitionDate().getTime());
			assertEquals("Column", report.getReportHeader().getColumn());
			assertEquals(2.5d, report.getReportHeader().getInjectionVolume());
			assertEquals("c2", report.getChannelParameter2());
			assertTrue(report.isVerfied());
			assertEquals(5, report.getNumberOfExpectedPeaks());
		}
		// Whichever report the iterator yields first has at least one peak, so get(0) holds for
		// either order.
		IVendorReportPeak peak = reports.iterator().next().getReportPeaks().get(0);
		assertEquals("mV", peak.getUnits());
		assertEquals(90000, peak.getRetentionTime());
		assertEquals(100000, peak.getStopRetentionTime());
		assertEquals(39, peak.getPeakNumberChunk());
		assertEquals(36.75f, peak.getAreaPercent());
		assertEquals("T40", peak.getCurveType());
		assertEquals(45.75d, peak.getResolution());
	}

	@Test
	void writesResultsInReportOrder() throws Exception {

		File file = new File(directory, "Run.dat");
		OleFiles.writeReports(file);
		ReportReader reportReader = new ReportReader();
		ReportsExportConverter converter = new ReportsExportConverter();
		converter.export(reportReader.readReports(file, new NullProgressMonitor()), directory, new NullProgressMonitor());
		converter.export(reportReader.readReports(file, new NullProgressMonitor()), directory, new NullProgressMonitor());
		//
		List<String> results2 = Files.readAllLines(new File(directory, "Measurements/MSM-Run.dat-Results2.csv").toPath());
		// Header plus the two peaks of report 2; an appending second run would give 5 lines, so
		// this file is expected to be rewritten.
		assertEquals(3, results2.size());
		assertTrue(results2.get(1).startsWith("39,Substance0,1.5,10.0,36.75,45.75,1.3333,1.6667,"));
		List<String> measurements = Files.readAllLines(new File(directory, "Overview-Measurements.csv").toPath());
		// One header plus two reports per run over two runs, so the overview grows with each run
		// but keeps a single header.
		assertEquals(5, measurements.size());
		assertTrue(measurements.get(1).startsWith("Run.dat,Results1,Sample1,5,1,10.0,true,Column,"));
		assertTrue(measurements.get(2).startsWith("Run.dat,Results2,Sample2,5,2,20.0,true,Column,"));
		assertTrue(measurements.get(3).startsWith("Run.dat,Results1,"));
		List<String> results = Files.readAllLines(new File(directory, "Overview-Results.csv").toPath());
		// One header plus three peaks per run, one in report 1 and two in report 2, over two runs.
		assertEquals(1 + 2 * 3, results.size());
		assertTrue(results.get(1).startsWith("Run.dat,Results1,39,"));
	}
}
