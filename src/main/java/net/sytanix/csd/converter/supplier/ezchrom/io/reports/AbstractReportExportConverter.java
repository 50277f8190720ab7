package net.sytanix.csd.converter.supplier.ezchrom.io.reports;

import java.io.File;

import org.eclipse.chemclipse.converter.io.reports.ExportSettings;
import org.eclipse.chemclipse.processing.core.ProcessingInfo;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Base of the export converters: the file names in the sink directory and the host's entry point.
 */
public abstract class AbstractReportExportConverter {

	private static final String DESCRIPTION = "EZChrom Export Converter";

	/**
	 * Called by the host. Only GeneralExportConverter converts a directory, so this version converts
	 * nothing and says so.
	 */
	public ProcessingInfo convertRecords(ExportSettings exportSettings, IProgressMonitor monitor) {

		ProcessingInfo processingInfo = new ProcessingInfo();
		processingInfo.addWarnMessage(DESCRIPTION, "This converter does not convert directories: nothing was converted.");
		return processingInfo;
	}

	/**
	 * Returns directory/name+extension.
	 */
	protected File getFile(File directory, String name, String extension) {

		return new File(directory, name + extension);
	}

	/**
	 * Returns directory/subDirectory/name+extension. The sub-directory is made when it is missing.
	 */
	protected File getFile(File directory, String subDirectory, String name, String extension) {

		File folder = new File(directory, subDirectory);
		if(!folder.exists()) {
			folder.mkdirs();
		}
		return getFile(folder, name, extension);
	}
}
