/*
 * Example start: does the host platform's part, which no registry serves, from the command line.
 */
package example;

import java.io.File;

import net.sytanix.csd.converter.supplier.ezchrom.io.reports.GeneralExportConverter;

import org.eclipse.chemclipse.converter.io.reports.ExportSettings;
import org.eclipse.chemclipse.processing.core.ProcessingInfo;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * Arguments: SOURCE SINK [sequences|reports]. Both kinds are converted unless the third argument
 * names one.
 */
public class ConvertFolder {

	public static void main(String[] args) {

		if(args.length < 2) {
			System.err.println("Usage: SOURCE SINK [sequences|reports]");
			System.exit(2);
		}
		String kind = args.length > 2 ? args[2] : "";
		ExportSettings exportSettings = new ExportSettings();
		exportSettings.setSourceDirectory(new File(args[0]));
		exportSettings.setSinkDirectory(new File(args[1]));
		exportSettings.setExportSequences(!kind.equals("reports"));
		exportSettings.setExportReports(!kind.equals("sequences"));
		//
		ProcessingInfo processingInfo = new GeneralExportConverter().convertRecords(exportSettings, new NullProgressMonitor());
		for(ProcessingInfo.Message message : processingInfo.getMessages()) {
			System.out.println(message.level() + "\t" + message.description() + "\t" + message.message());
		}
	}
}
