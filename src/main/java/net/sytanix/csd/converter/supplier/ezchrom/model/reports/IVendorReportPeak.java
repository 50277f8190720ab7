/*
 * Contract for one peak of a vendor report, extending the generic IReportPeak with vendor values,
 * each exposed as a getter and setter of the same type. The values fall into groups: markers and
 * flags, baseline start and stop points, area, height and shape, widths at fixed fractions of the
 * height, intersects of inflection points with the baseline, peak numbering, response and
 * percentage values, and quality measures such as signal to noise, theoretical plates and
 * resolution. Nothing here fixes units or ranges.
 */
package net.sytanix.csd.converter.supplier.ezchrom.model.reports;

import org.eclipse.chemclipse.converter.model.reports.IReportPeak;

public interface IVendorReportPeak extends IReportPeak {

	int getPeakMarker();

	void setPeakMarker(int peakMarker);

	/**
	 * Each baseline end pairs an int retention time with a double height. The start and stop ends
	 * use the same types.
	 */
	int getBaselineStartRetentionTime();

	void setBaselineStartRetentionTime(int baselineStartRetentionTime);

	double getBaselineStartHeight();

	void setBaselineStartHeight(double baseLineStartHeight);

	int getBaselineStopRetentionTime();

	void setBaselineStopRetentionTime(int baselineStopRetentionTime);

	double getBaselineStopHeight();

	void setBaselineStopHeight(double baseLineStopHeight);

	double getRawArea();

	void setRawArea(double rawArea);

	float getAssymetry();

	void setAssymetry(float assymetry);

	double getHeight();

	void setHeight(double height);

	/**
	 * getWidth is a float, unlike the three fixed-height widths and the USP width below, which are
	 * ints.
	 */
	float getWidth();

	void setWidth(float width);

	float getFrontInflectionPoint();

	void setFrontInflectionPoint(float frontInflectionPoint);

	float getBackInflectionPoint();

	void setBackInflectionPoint(float backInflectionPoint);

	String getPeakType();

	void setPeakType(String peakType);

	int getPeakStartFlag();

	void setPeakStartFlag(int peakStartFlag);

	int getPeakStopFlag();

	void setPeakStopFlag(int peakStopFlag);

	int getPeakReference();

	void setPeakReference(int peakReference);

	int getPeakISTD();

	void setPeakISTD(int peakISTD);

	int getPeakStandard();

	void setPeakStandard(int peakStandard);

	int getMultiplierStandard();

	void setMultiplierStandard(int multiplierStandard);

	int getPeakFlag();

	void setPeakFlag(int peakFlag);

	int getQuantizationMethod();

	void setQuantizationMethod(int quantizationMethod);

	int getNamedPeakID();

	void setNamedPeakID(int namedPeakID);

	int getGroupNumber();

	void setGroupNumber(int groupNumber);

	int getWidthAt5PercentHeight();

	void setWidthAt5PercentHeight(int widthAt5PercentHeight);

	int getWidthAt10PercentHeight();

	void setWidthAt10PercentHeight(int widthAt10PercentHeight);

	int getWidthAt50PercentHeight();

	void setWidthAt50PercentHeight(int widthAt50PercentHeight);

	int getUspWidth();

	void setUspWidth(int uspWidth);

	float getRelativeRetentionTime();

	void setRelativeRetentionTime(float relativeRetentionTime);

	float getCapacityFactor();

	void setCapacityFactor(float capacityFactor);

	/**
	 * Each intersect is split into an int X accessor and a float Y accessor, for the up inflection
	 * point, the down inflection point and the up-and-down point.
	 */
	int getXIntersectOfUpInflectionPointWithBaseline();

	void setXIntersectOfUpInflectionPointWithBaseline(int xIntersectOfUpInflectionPointWithBaseline);

	float getYIntersectOfUpInflectionPointWithBaseline();

	void setYIntersectOfUpInflectionPointWithBaseline(float yIntersectOfUpInflectionPointWithBaseline);

	int getXIntersectOfDownInflectionPointWithBaseline();

	void setXIntersectOfDownInflectionPointWithBaseline(int xIntersectOfDownInflectionPointWithBaseline);

	float getYIntersectOfDownInflectionPointWithBaseline();

	void setYIntersectOfDownInflectionPointWithBaseline(float yIntersectOfDownInflectionPointWithBaseline);

	int getXIntersectOfUpAndDownPoint();

	void setXIntersectOfUpAndDownPoint(int xIntersectOfUpAndDownPoint);

	float getYIntersectOfUpAndDownPoint();

	void setYIntersectOfUpAndDownPoint(float yIntersectOfUpAndDownPoint);

	int getPeakNumber();

	void setPeakNumber(int peakNumber);

	float getAverageResponseFactor();

	void setAverageResponseFactor(float averageResponseFactor);

	/**
	 * The area and height percentages are floats, while the raw area and the height are doubles.
	 */
	float getAreaPercent();

	void setAreaPercent(float areaPercent);

	float getHeightPercent();

	void setHeightPercent(float heightPercent);

	int getNumberSegments();

	void setNumberSegments(int numberSegments);

	int getPeakNumberChunk();

	void setPeakNumberChunk(int peakNumberChunk);

	String getCurveType();

	void setCurveType(String curveType);

	/**
	 * Two separate signal-to-noise values are kept as doubles, one for each method named in the
	 * accessors.
	 */
	double getSignalToNoiseSixSigma();

	void setSignalToNoiseSixSigma(double signalToNoiseSixSigma);

	double getSignalToNoiseASTM();

	void setSignalToNoiseASTM(double signalToNoiseASTM);

	int getCentroidTime();

	void setCentroidTime(int centroidTime);

	double getTheoreticalPlates();

	void setTheoreticalPlates(double theoreticalPlates);

	double getResolution();

	void setResolution(double resolution);
}
