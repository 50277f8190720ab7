/*
 * Stand-in for the host platform's plain base of the same name, which no registry serves.
 */
package org.eclipse.chemclipse.converter.model.reports;

public class FileAttributes implements IFileAttributes {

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
