/*
 * Stand-in for the host platform's plain base of the same name, which no registry serves.
 */
package org.eclipse.chemclipse.converter.model.reports;

import java.util.ArrayList;
import java.util.List;

public class Sequence<T extends ISequenceRecord> extends FileAttributes implements ISequence<T> {

	private List<T> sequenceRecords = new ArrayList<T>();
	private String info = "";
	private String method = "";
	private String data = "";

	@Override
	public List<T> getSequenceRecords() {

		return sequenceRecords;
	}

	@Override
	public String getInfo() {

		return info;
	}

	@Override
	public void setInfo(String info) {

		this.info = info;
	}

	@Override
	public String getMethod() {

		return method;
	}

	@Override
	public void setMethod(String method) {

		this.method = method;
	}

	@Override
	public String getData() {

		return data;
	}

	@Override
	public void setData(String data) {

		this.data = data;
	}
}
