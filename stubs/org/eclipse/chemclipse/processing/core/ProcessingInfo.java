/*
 * Stand-in for the host platform's class of the same name, which no registry serves.
 */
package org.eclipse.chemclipse.processing.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the messages of one processing run in the order they were added.
 */
public class ProcessingInfo {

	public record Message(String level, String description, String message) {
	}

	private final List<Message> messages = new ArrayList<Message>();

	public void addInfoMessage(String description, String message) {

		messages.add(new Message("INFO", description, message));
	}

	public void addWarnMessage(String description, String message) {

		messages.add(new Message("WARN", description, message));
	}

	public void addErrorMessage(String description, String message) {

		messages.add(new Message("ERROR", description, message));
	}

	public List<Message> getMessages() {

		return messages;
	}
}
