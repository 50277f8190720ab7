/*
 * Stand-in for the host platform's class of the same name, which no registry serves.
 */
package org.eclipse.chemclipse.support.text;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Formats with English symbols, so a point is the decimal separator whatever the default locale.
 */
public class ValueFormat {

	public static DecimalFormat getDecimalFormatEnglish() {

		return new DecimalFormat("0.0###", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
	}

	public static DateFormat getDateFormatEnglish() {

		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
	}
}
