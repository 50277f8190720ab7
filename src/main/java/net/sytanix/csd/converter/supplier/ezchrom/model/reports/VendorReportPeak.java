/*
 * Holds the vendor-specific values of one report peak, on top of the substance, units, retention
 * times and area that come from the superclass. Each value has a private field, a getter that
 * returns it and a setter that stores its argument without any check. ReportReader fills these
 * fields in the order they are declared here. It reads each field from one little-endian double,
 * or from a 1-byte length-prefixed string for peakType and curveType, then casts the value to the
 * setter's type. No value is derived from another.
 */
package net.sytanix.csd.converter.supplier.ezchrom.model.reports;

import org.eclipse.chemclipse.converter.model.reports.ReportPeak;

/**
 * Strings default to empty strings and numbers to 0.
 */
public class VendorReportPeak extends ReportPeak implements IVendorReportPeak {

	/**
	 * Index 0 of the 46 values read after the area. The double is cast to int, which truncates
	 * toward zero, so 0.75 is stored as 0 and -1.5 as -1.
	 */
	private int peakMarker;
	/**
	 * Index 1, cast to int like peakMarker, so a read 1.75 becomes 1.
	 */
	private int baselineStartRetentionTime;
	/**
	 * Index 2 is a double, so the read value is kept whole: 2.75 stays 2.75.
	 */
	private double baselineStartHeight;
	/**
	 * Index 3, truncated to int.
	 */
	private int baselineStopRetentionTime;
	/**
	 * Indices 4 and 5 (this field and rawArea) are doubles kept as read.
	 */
	private double baselineStopHeight;
	private double rawArea;
	/**
	 * Index 6 is narrowed from double to float, which rounds to the nearest float. A read 6.75 is
	 * exact, but 0.1 becomes 0.100000001490116...
	 */
	private float assymetry;
	/**
	 * Index 7, a double.
	 */
	private double height;
	/**
	 * Indices 8 to 10 (width and both inflection points) are floats.
	 */
	private float width;
	private float frontInflectionPoint;
	private float backInflectionPoint;
	/**
	 * Index 11, the first of only two fields read as a length-prefixed string rather than an
	 * 8-byte double. Every later field's position in the stream depends on this one being read as
	 * a string.
	 */
	private String peakType = "";
	/**
	 * Indices 12 to 25, from here through uspWidth, are all ints cast from doubles. A value beyond
	 * the int range, such as 3e9, is clamped to Integer.MAX_VALUE, and NaN becomes 0.
	 */
	private int peakStartFlag;
	private int peakStopFlag;
	private int peakReference;
	private int peakISTD;
	private int peakStandard;
	private int multiplierStandard;
	private int peakFlag;
	private int quantizationMethod;
	private int namedPeakID;
	private int groupNumber;
	private int widthAt5PercentHeight;
	private int widthAt10PercentHeight;
	private int widthAt50PercentHeight;
	private int uspWidth;
	/**
	 * Indices 26 and 27 (this field and capacityFactor) are floats.
	 */
	private float relativeRetentionTime;
	private float capacityFactor;
	/**
	 * Indices 28 to 33 alternate an int x and a float y for three intersection points. The x value
	 * loses its fraction (28.75 becomes 28), while the y value keeps it (29.75).
	 */
	private int xIntersectOfUpInflectionPointWithBaseline;
	private float yIntersectOfUpInflectionPointWithBaseline;
	private int xIntersectOfDownInflectionPointWithBaseline;
	private float yIntersectOfDownInflectionPointWithBaseline;
	private int xIntersectOfUpAndDownPoint;
	private float yIntersectOfUpAndDownPoint;
	/**
	 * Index 34, an int.
	 */
	private int peakNumber;
	/**
	 * Indices 35 to 37 are floats.
	 */
	private float averageResponseFactor;
	private float areaPercent;
	private float heightPercent;
	/**
	 * Indices 38 and 39 are ints.
	 */
	private int numberSegments;
	private int peakNumberChunk;
	/**
	 * Index 40, the second string field. It is followed by five more numbers per peak.
	 */
	private String curveType = "";
	/**
	 * Indices 41 and 42 are doubles.
	 */
	private double signalToNoiseSixSigma;
	private double signalToNoiseASTM;
	/**
	 * Index 43, truncated to int.
	 */
	private int centroidTime;
	/**
	 * Indices 44 and 45 are doubles. Resolution is the last value of a peak, so the next peak's
	 * substance string starts right after it.
	 */
	private double theoreticalPlates;
	private double resolution;

	@Override
	public int getPeakMarker() {

		return peakMarker;
	}

	/**
	 * Takes an int, so a caller holding the file's double must cast it first; ReportReader does so
	 * and drops the fraction.
	 */
	@Override
	public void setPeakMarker(int peakMarker) {

		this.peakMarker = peakMarker;
	}

	@Override
	public int getBaselineStartRetentionTime() {

		return baselineStartRetentionTime;
	}

	@Override
	public void setBaselineStartRetentionTime(int baselineStartRetentionTime) {

		this.baselineStartRetentionTime = baselineStartRetentionTime;
	}

	@Override
	public double getBaselineStartHeight() {

		return baselineStartHeight;
	}

	@Override
	public void setBaselineStartHeight(double baselineStartHeight) {

		this.baselineStartHeight = baselineStartHeight;
	}

	@Override
	public int getBaselineStopRetentionTime() {

		return baselineStopRetentionTime;
	}

	@Override
	public void setBaselineStopRetentionTime(int baselineStopRetentionTime) {

		this.baselineStopRetentionTime = baselineStopRetentionTime;
	}

	@Override
	public double getBaselineStopHeight() {

		return baselineStopHeight;
	}

	@Override
	public void setBaselineStopHeight(double baselineStopHeight) {

		this.baselineStopHeight = baselineStopHeight;
	}

	@Override
	public double getRawArea() {

		return rawArea;
	}

	@Override
	public void setRawArea(double rawArea) {

		this.rawArea = rawArea;
	}

	@Override
	public float getAssymetry() {

		return assymetry;
	}

	@Override
	public void setAssymetry(float assymetry) {

		this.assymetry = assymetry;
	}

	@Override
	public double getHeight() {

		return height;
	}

	@Override
	public void setHeight(double height) {

		this.height = height;
	}

	@Override
	public float getWidth() {

		return width;
	}

	@Override
	public void setWidth(float width) {

		this.width = width;
	}

	@Override
	public float getFrontInflectionPoint() {

		return frontInflectionPoint;
	}

	@Override
	public void setFrontInflectionPoint(float frontInflectionPoint) {

		this.frontInflectionPoint = frontInflectionPoint;
	}

	@Override
	public float getBackInflectionPoint() {

		return backInflectionPoint;
	}

	@Override
	public void setBackInflectionPoint(float backInflectionPoint) {

		this.backInflectionPoint = backInflectionPoint;
	}

	@Override
	public String getPeakType() {

		return peakType;
	}

	/**
	 * A null argument replaces the empty default, so getPeakType can then return null.
	 */
	@Override
	public void setPeakType(String peakType) {

		this.peakType = peakType;
	}

	@Override
	public int getPeakStartFlag() {

		return peakStartFlag;
	}

	@Override
	public void setPeakStartFlag(int peakStartFlag) {

		this.peakStartFlag = peakStartFlag;
	}

	@Override
	public int getPeakStopFlag() {

		return peakStopFlag;
	}

	@Override
	public void setPeakStopFlag(int peakStopFlag) {

		this.peakStopFlag = peakStopFlag;
	}

	@Override
	public int getPeakReference() {

		return peakReference;
	}

	@Override
	public void setPeakReference(int peakReference) {

		this.peakReference = peakReference;
	}

	@Override
	public int getPeakISTD() {

		return peakISTD;
	}

	@Override
	public void setPeakISTD(int peakISTD) {

		this.peakISTD = peakISTD;
	}

	@Override
	public int getPeakStandard() {

		return peakStandard;
	}

	@Override
	public void setPeakStandard(int peakStandard) {

		this.peakStandard = peakStandard;
	}

	@Override
	public int getMultiplierStandard() {

		return multiplierStandard;
	}

	@Override
	public void setMultiplierStandard(int multiplierStandard) {

		this.multiplierStandard = multiplierStandard;
	}

	@Override
	public int getPeakFlag() {

		return peakFlag;
	}

	@Override
	public void setPeakFlag(int peakFlag) {

		this.peakFlag = peakFlag;
	}

	@Override
	public int getQuantizationMethod() {

		return quantizationMethod;
	}

	@Override
	public void setQuantizationMethod(int quantizationMethod) {

		this.quantizationMethod = quantizationMethod;
	}

	@Override
	public int getNamedPeakID() {

		return namedPeakID;
	}

	@Override
	public void setNamedPeakID(int namedPeakID) {

		this.namedPeakID = namedPeakID;
	}

	@Override
	public int getGroupNumber() {

		return groupNumber;
	}

	@Override
	public void setGroupNumber(int groupNumber) {

		this.groupNumber = groupNumber;
	}

	@Override
	public int getWidthAt5PercentHeight() {

		return widthAt5PercentHeight;
	}

	@Override
	public void setWidthAt5PercentHeight(int widthAt5PercentHeight) {

		this.widthAt5PercentHeight = widthAt5PercentHeight;
	}

	@Override
	public int getWidthAt10PercentHeight() {

		return widthAt10PercentHeight;
	}

	@Override
	public void setWidthAt10PercentHeight(int widthAt10PercentHeight) {

		this.widthAt10PercentHeight = widthAt10PercentHeight;
	}

	@Override
	public int getWidthAt50PercentHeight() {

		return widthAt50PercentHeight;
	}

	@Override
	public void setWidthAt50PercentHeight(int widthAt50PercentHeight) {

		this.widthAt50PercentHeight = widthAt50PercentHeight;
	}

	@Override
	public int getUspWidth() {

		return uspWidth;
	}

	@Override
	public void setUspWidth(int uspWidth) {

		this.uspWidth = uspWidth;
	}

	@Override
	public float getRelativeRetentionTime() {

		return relativeRetentionTime;
	}

	@Override
	public void setRelativeRetentionTime(float relativeRetentionTime) {

		this.relativeRetentionTime = relativeRetentionTime;
	}

	@Override
	public float getCapacityFactor() {

		return capacityFactor;
	}

	@Override
	public void setCapacityFactor(float capacityFactor) {

		this.capacityFactor = capacityFactor;
	}

	@Override
	public int getXIntersectOfUpInflectionPointWithBaseline() {

		return xIntersectOfUpInflectionPointWithBaseline;
	}

	@Override
	public void setXIntersectOfUpInflectionPointWithBaseline(int xIntersectOfUpInflectionPointWithBaseline) {

		this.xIntersectOfUpInflectionPointWithBaseline = xIntersectOfUpInflectionPointWithBaseline;
	}

	@Override
	public float getYIntersectOfUpInflectionPointWithBaseline() {

		return yIntersectOfUpInflectionPointWithBaseline;
	}

	@Override
	public void setYIntersectOfUpInflectionPointWithBaseline(float yIntersectOfUpInflectionPointWithBaseline) {

		this.yIntersectOfUpInflectionPointWithBaseline = yIntersectOfUpInflectionPointWithBaseline;
	}

	@Override
	public int getXIntersectOfDownInflectionPointWithBaseline() {

		return xIntersectOfDownInflectionPointWithBaseline;
	}

	@Override
	public void setXIntersectOfDownInflectionPointWithBaseline(int xIntersectOfDownInflectionPointWithBaseline) {

		this.xIntersectOfDownInflectionPointWithBaseline = xIntersectOfDownInflectionPointWithBaseline;
	}

	@Override
	public float getYIntersectOfDownInflectionPointWithBaseline() {

		return yIntersectOfDownInflectionPointWithBaseline;
	}

	@Override
	public void setYIntersectOfDownInflectionPointWithBaseline(float yIntersectOfDownInflectionPointWithBaseline) {

		this.yIntersectOfDownInflectionPointWithBaseline = yIntersectOfDownInflectionPointWithBaseline;
	}

	@Override
	public int getXIntersectOfUpAndDownPoint() {

		return xIntersectOfUpAndDownPoint;
	}

	@Override
	public void setXIntersectOfUpAndDownPoint(int xIntersectOfUpAndDownPoint) {

		this.xIntersectOfUpAndDownPoint = xIntersectOfUpAndDownPoint;
	}

	@Override
	public float getYIntersectOfUpAndDownPoint() {

		return yIntersectOfUpAndDownPoint;
	}

	@Override
	public void setYIntersectOfUpAndDownPoint(float yIntersectOfUpAndDownPoint) {

		this.yIntersectOfUpAndDownPoint = yIntersectOfUpAndDownPoint;
	}

	@Override
	public int getPeakNumber() {

		return peakNumber;
	}

	@Override
	public void setPeakNumber(int peakNumber) {

		this.peakNumber = peakNumber;
	}

	@Override
	public float getAverageResponseFactor() {

		return averageResponseFactor;
	}

	@Override
	public void setAverageResponseFactor(float averageResponseFactor) {

		this.averageResponseFactor = averageResponseFactor;
	}

	@Override
	public float getAreaPercent() {

		return areaPercent;
	}

	@Override
	public void setAreaPercent(float areaPercent) {

		this.areaPercent = areaPercent;
	}

	@Override
	public float getHeightPercent() {

		return heightPercent;
	}

	@Override
	public void setHeightPercent(float heightPercent) {

		this.heightPercent = heightPercent;
	}

	@Override
	public int getNumberSegments() {

		return numberSegments;
	}

	@Override
	public void setNumberSegments(int numberSegments) {

		this.numberSegments = numberSegments;
	}

	@Override
	public int getPeakNumberChunk() {

		return peakNumberChunk;
	}

	@Override
	public void setPeakNumberChunk(int peakNumberChunk) {

		this.peakNumberChunk = peakNumberChunk;
	}

	@Override
	public String getCurveType() {

		return curveType;
	}

	/**
	 * Like setPeakType, a null argument replaces the empty default, after which getCurveType
	 * returns null.
	 */
	@Override
	public void setCurveType(String curveType) {

		this.curveType = curveType;
	}

	@Override
	public double getSignalToNoiseSixSigma() {

		return signalToNoiseSixSigma;
	}

	@Override
	public void setSignalToNoiseSixSigma(double signalToNoiseSixSigma) {

		this.signalToNoiseSixSigma = signalToNoiseSixSigma;
	}

	@Override
	public double getSignalToNoiseASTM() {

		return signalToNoiseASTM;
	}

	@Override
	public void setSignalToNoiseASTM(double signalToNoiseASTM) {

		this.signalToNoiseASTM = signalToNoiseASTM;
	}

	@Override
	public int getCentroidTime() {

		return centroidTime;
	}

	@Override
	public void setCentroidTime(int centroidTime) {

		this.centroidTime = centroidTime;
	}

	@Override
	public double getTheoreticalPlates() {

		return theoreticalPlates;
	}

	/**
	 * Stored as a double, with no rounding between read and get.
	 */
	@Override
	public void setTheoreticalPlates(double theoreticalPlates) {

		this.theoreticalPlates = theoreticalPlates;
	}

	@Override
	public double getResolution() {

		return resolution;
	}

	@Override
	public void setResolution(double resolution) {

		this.resolution = resolution;
	}
}
