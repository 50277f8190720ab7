/*
 * Stand-in for the host platform's class of the same name, which no registry serves.
 */
package org.eclipse.chemclipse.converter.model.reports;

import java.util.List;

public interface ISequence<T extends ISequenceRecord> extends IFileAttributes {

	List<T> getSequenceRecords();

	String getInfo();

	void setInfo(String info);

	String getMethod();

	void setMethod(String method);

	String getData();

	void setData(String data);
}
