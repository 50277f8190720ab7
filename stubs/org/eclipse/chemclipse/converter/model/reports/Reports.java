/*
 * Stand-in for the host platform's plain base of the same name, which no registry serves.
 */
package org.eclipse.chemclipse.converter.model.reports;

import java.util.ArrayList;

/**
 * A list can't also extend FileAttributes, so the attributes are kept here as well.
 */
public class Reports<T extends IReport<?>> extends ArrayList<T> implements IReports<T> {

	private static final long serialVersionUID = 1L;
	//
	private String fileName = "";
	private String canonicalPath = "";
	private long creationTime;
	private long lastAccessTime;
	private long lastModificationTime;

	@Override
	public String getFileName() {

		return fileName;
	}

	@Override
	public void setFileName(String fileName) {

		this.fileName = fileName;
	}

	@Override
	public String getCanonicalPath() {

		return canonicalPath;
	}

	@Override
	public void setCanonicalPath(String canonicalPath) {

		this.canonicalPath = canonicalPath;
	}

	@Override
	public long getCreationTime() {

		return creationTime;
	}

	@Override
	public void setCreationTime(long creationTime) {

		this.creationTime = creationTime;
	}

	@Override
	public long getLastAccessTime() {

		return lastAccessTime;
	}

	@Override
	public void setLastAccessTime(long lastAccessTime) {

		this.lastAccessTime = lastAccessTime;
	}

	@Override
	public long getLastModificationTime() {

		return lastModificationTime;
	}

	@Override
	public void setLastModificationTime(long lastModificationTime) {

		this.lastModificationTime = lastModificationTime;
	}
}
