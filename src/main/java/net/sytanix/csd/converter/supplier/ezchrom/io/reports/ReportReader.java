package net.sytanix.csd.converter.supplier.ezchrom.io.reports;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sytanix.csd.converter.supplier.ezchrom.model.reports.IVendorReport;
import net.sytanix.csd.converter.supplier.ezchrom.model.reports.IVendorReportPeak;
import net.sytanix.csd.converter.supplier.ezchrom.model.reports.IVendorReports;
import net.sytanix.csd.converter.supplier.ezchrom.model.reports.ReportHeader;
import net.sytanix.csd.converter.supplier.ezchrom.model.reports.VendorReport;
import net.sytanix.csd.converter.supplier.ezchrom.model.reports.VendorReportPeak;
import net.sytanix.csd.converter.supplier.ezchrom.model.reports.VendorReports;

import org.apache.poi.poifs.filesystem.DocumentEntry;
import org.apache.poi.poifs.filesystem.DocumentInputStream;
import org.apache.poi.poifs.filesystem.Entry;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Parses the reports of an OLE2 compound file. Each document entry of the root named "Results"
 * followed by a number is one report with that report number; other entries are passed over. All
 * fields are read by position, little-endian, and "string" is a string with a 1-byte length prefix:
 * <ol>
 * <li>string: the report's name</li>
 * <li>strings: method, sample ID, version, operator, instrument name, column (ReportHeader)</li>
 * <li>long: acquisition date in milliseconds since 1970; double: injection volume (ReportHeader)</li>
 * <li>strings: parameter1, parameter2, channelParameter1, channelParameter2</li>
 * <li>unsigned byte: verified (0 is not verified)</li>
 * <li>int: number of expected peaks</li>
 * <li>unsigned short: number of peaks; then for each peak:
 * <ul>
 * <li>strings: substance, units</li>
 * <li>doubles: retention time, start retention time, stop retention time (milliseconds), area</li>
 * <li>every field of IVendorReportPeak in the order the interface declares it: a String field as a
 * string, every other field as a double cast to the setter's type (an int field drops its
 * fraction)</li>
 * </ul>
 * </li>
 * </ol>
 */
public class ReportReader extends AbstractFileReader {

	private static final Pattern OLE_FILE_RESULTS = Pattern.compile("Results(\\d+)");

	public IVendorReports readReports(File file, IProgressMonitor monitor) throws Exception {

		IVendorReports reports = new VendorReports();
		setFileAttributes(file, reports);
		//
		int identifier = getFileIdentifier(file);
		// For an unrecognised identifier the reports keep only their file attributes.
		if(isValidFileFormat(identifier)) {
			extractReports(file, reports);
		}
		//
		return reports;
	}

	private void extractReports(File file, IVendorReports reports) throws IOException {

		FileInputStream fileInputStream = null;
		//
		try {
			fileInputStream = new FileInputStream(file);
			POIFSFileSystem fileSystem = new POIFSFileSystem(fileInputStream);
			for(Entry entry : fileSystem.getRoot()) {
				Matcher matcher = OLE_FILE_RESULTS.matcher(entry.getName());
				if(entry instanceof DocumentEntry && matcher.matches()) {
					IVendorReport report = extractReport((DocumentEntry)entry);
					report.setReportNumber(Integer.parseInt(matcher.group(1)));
					reports.add(report);
				}
			}
		} finally {
			if(fileInputStream != null) {
				fileInputStream.close();
			}
		}
	}

	private IVendorReport extractReport(DocumentEntry document) throws IOException {

		IVendorReport report = new VendorReport();
		DocumentInputStream inputStream = null;
		//
		try {
			inputStream = new DocumentInputStream(document);
			report.setName(readString1BytePrefix(inputStream));
			/*
			 * Header
			 */
			ReportHeader reportHeader = report.getReportHeader();
			reportHeader.setMethod(readString1BytePrefix(inputStream));
			reportHeader.setSampleID(readString1BytePrefix(inputStream));
			reportHeader.setVersion(readString1BytePrefix(inputStream));
			reportHeader.setOperator(readString1BytePrefix(inputStream));
			reportHeader.setInstrumentName(readString1BytePrefix(inputStream));
			reportHeader.setColumn(readString1BytePrefix(inputStream));
			reportHeader.setAcquisitionDate(new Date(inputStream.readLong()));
			reportHeader.setInjectionVolume(inputStream.readDouble());
			//
			report.setParameter1(readString1BytePrefix(inputStream));
			report.setParameter2(readString1BytePrefix(inputStream));
			report.setChannelParameter1(readString1BytePrefix(inputStream));
			report.setChannelParameter2(readString1BytePrefix(inputStream));
			report.setVerified(inputStream.readUByte() != 0);
			report.setNumberOfExpectedPeaks(inputStream.readInt());
			/*
			 * Peaks
			 */
			int numberOfPeaks = inputStream.readUShort();
			for(int i = 0; i < numberOfPeaks; i++) {
				report.getReportPeaks().add(extractPeak(inputStream));
			}
		} finally {
			if(inputStream != null) {
				inputStream.close();
			}
		}
		return report;
	}

	private IVendorReportPeak extractPeak(DocumentInputStream inputStream) {

		IVendorReportPeak peak = new VendorReportPeak();
		peak.setSubstance(readString1BytePrefix(inputStream));
		peak.setUnits(readString1BytePrefix(inputStream));
		peak.setRetentionTime((int)inputStream.readDouble());
		peak.setStartRetentionTime((int)inputStream.readDouble());
		peak.setStopRetentionTime((int)inputStream.readDouble());
		peak.setArea(inputStream.readDouble());
		/*
		 * The fields of IVendorReportPeak, in its order.
		 */
		peak.setPeakMarker((int)inputStream.readDouble());
		peak.setBaselineStartRetentionTime((int)inputStream.readDouble());
		peak.setBaselineStartHeight(inputStream.readDouble());
		peak.setBaselineStopRetentionTime((int)inputStream.readDouble());
		peak.setBaselineStopHeight(inputStream.readDouble());
		peak.setRawArea(inputStream.readDouble());
		peak.setAssymetry((float)inputStream.readDouble());
		peak.setHeight(inputStream.readDouble());
		peak.setWidth((float)inputStream.readDouble());
		peak.setFrontInflectionPoint((float)inputStream.readDouble());
		peak.setBackInflectionPoint((float)inputStream.readDouble());
		peak.setPeakType(readString1BytePrefix(inputStream));
		peak.setPeakStartFlag((int)inputStream.readDouble());
		peak.setPeakStopFlag((int)inputStream.readDouble());
		peak.setPeakReference((int)inputStream.readDouble());
		peak.setPeakISTD((int)inputStream.readDouble());
		peak.setPeakStandard((int)inputStream.readDouble());
		peak.setMultiplierStandard((int)inputStream.readDouble());
		peak.setPeakFlag((int)inputStream.readDouble());
		peak.setQuantizationMethod((int)inputStream.readDouble());
		peak.setNamedPeakID((int)inputStream.readDouble());
		peak.setGroupNumber((int)inputStream.readDouble());
		peak.setWidthAt5PercentHeight((int)inputStream.readDouble());
		peak.setWidthAt10PercentHeight((int)inputStream.readDouble());
		peak.setWidthAt50PercentHeight((int)inputStream.readDouble());
		peak.setUspWidth((int)inputStream.readDouble());
		peak.setRelativeRetentionTime((float)inputStream.readDouble());
		peak.setCapacityFactor((float)inputStream.readDouble());
		peak.setXIntersectOfUpInflectionPointWithBaseline((int)inputStream.readDouble());
		peak.setYIntersectOfUpInflectionPointWithBaseline((float)inputStream.readDouble());
		peak.setXIntersectOfDownInflectionPointWithBaseline((int)inputStream.readDouble());
		peak.setYIntersectOfDownInflectionPointWithBaseline((float)inputStream.readDouble());
		peak.setXIntersectOfUpAndDownPoint((int)inputStream.readDouble());
		peak.setYIntersectOfUpAndDownPoint((float)inputStream.readDouble());
		peak.setPeakNumber((int)inputStream.readDouble());
		peak.setAverageResponseFactor((float)inputStream.readDouble());
		peak.setAreaPercent((float)inputStream.readDouble());
		peak.setHeightPercent((float)inputStream.readDouble());
		peak.setNumberSegments((int)inputStream.readDouble());
		peak.setPeakNumberChunk((int)inputStream.readDouble());
		peak.setCurveType(readString1BytePrefix(inputStream));
		peak.setSignalToNoiseSixSigma(inputStream.readDouble());
		peak.setSignalToNoiseASTM(inputStream.readDouble());
		peak.setCentroidTime((int)inputStream.readDouble());
		peak.setTheoreticalPlates(inputStream.readDouble());
		peak.setResolution(inputStream.readDouble());
		return peak;
	}
}
