/*
 * Stand-in for the host platform's class of the same name, which no registry serves.
 */
package org.eclipse.chemclipse.converter.io.reports;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;

import org.eclipse.chemclipse.converter.model.reports.IFileAttributes;

public abstract class AbstractFileAttributeReader {

	/**
	 * Fills the name, canonical path and times of the file as the file system gives them.
	 */
	protected void setFileAttributes(File file, IFileAttributes fileAttributes) throws IOException {

		BasicFileAttributes attributes = Files.readAttributes(file.toPath(), BasicFileAttributes.class);
		fileAttributes.setFileName(file.getName());
		fileAttributes.setCanonicalPath(file.getCanonicalPath());
		fileAttributes.setCreationTime(attributes.creationTime().toMillis());
		fileAttributes.setLastAccessTime(attributes.lastAccessTime().toMillis());
		fileAttributes.setLastModificationTime(attributes.lastModifiedTime().toMillis());
	}
}
