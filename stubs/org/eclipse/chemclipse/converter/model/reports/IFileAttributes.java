/*
 * Stand-in for the host platform's class of the same name, which no registry serves.
 */
package org.eclipse.chemclipse.converter.model.reports;

/**
 * Name, path and file system times (milliseconds since 1970) of a converted file.
 */
public interface IFileAttributes {

	String getFileName();

	void setFileName(String fileName);

	String getCanonicalPath();

	void setCanonicalPath(String canonicalPath);

	long getCreationTime();

	void setCreationTime(long creationTime);

	long getLastAccessTime();

	void setLastAccessTime(long lastAccessTime);

	long getLastModificationTime();

	void setLastModificationTime(long lastModificationTime);
}
