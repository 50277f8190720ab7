/*
 * Stand-in for the host platform's class of the same name, which no registry serves.
 */
package org.eclipse.chemclipse.converter.model.reports;

public interface ISequenceRecord {

	String getSubstance();

	void setSubstance(String substance);

	String getMethod();

	void setMethod(String method);
}
