/*
 * Stand-in for the host platform's class of the same name, which no registry serves.
 */
package org.eclipse.chemclipse.converter.io.reports;

import java.io.File;

/**
 * What the host hands to a converter: where to read, where to write and which kinds to convert.
 */
public class ExportSettings {

	private File sourceDirectory;
	private File sinkDirectory;
	private boolean exportSequences;
	private boolean exportReports;

	public File getSourceDirectory() {

		return sourceDirectory;
	}

	public void setSourceDirectory(File sourceDirectory) {

		this.sourceDirectory = sourceDirectory;
	}

	public File getSinkDirectory() {

		return sinkDirectory;
	}

	public void setSinkDirectory(File sinkDirectory) {

		this.sinkDirectory = sinkDirectory;
	}

	public boolean isExportSequences() {

		return exportSequences;
	}

	public void setExportSequences(boolean exportSequences) {

		this.exportSequences = exportSequences;
	}

	public boolean isExportReports() {

		return exportReports;
	}

	public void setExportReports(boolean exportReports) {

		this.exportReports = exportReports;
	}
}
