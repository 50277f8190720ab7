/*
 * Stand-in for the host platform's class of the same name, which no registry serves.
 */
package org.eclipse.chemclipse.converter.model.reports;

import java.util.Collection;

/**
 * The reports read from one file, with that file's attributes.
 */
public interface IReports<T extends IReport<?>> extends Collection<T>, IFileAttributes {

}
