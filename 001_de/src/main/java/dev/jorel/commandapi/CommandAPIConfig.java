package dev.jorel.commandapi;

/**
 * Config for the Command API. <br>
 * Instance the class and chain the config setters to configure the API:
 * 
 * <pre>
 * <code>
 * public void onLoad() {
 *     CommandAPI.onLoad(new CommandAPIConfig().silentLogs(true));
 * }
 * 
 * // Other config keys
 * new CommandAPIConfig()
 * .verboseOutput(true)
 * .useLatestNMSVersion(false)
 * </code>
 * </pre>
 *
 */
public class CommandAPIConfig {

	/**
	 * These defaults apply when a setter is not called. The fields are package-private, so other
	 * classes in this package can read them.
	 */
	boolean verboseOutput = false;
	boolean silentLogs = false;
	boolean useLatestNMSVersion = false;
	String missingExecutorImplementationMessage = "This command has no implementations for %s";

	/**
	 * Set CommandAPI verbose outputs.
	 * 
	 * @param fullOutput If verbose output should be enabled
	 * @return The CommandAPIConfig instance called
	 */
	public CommandAPIConfig verboseOutput(boolean fullOutput) {
		this.verboseOutput = fullOutput;
		return this;
	}

	/**
	 * Set whether logging from the CommandAPI is disabled.
	 * 
	 * @param silenLogs Whether or not the CommandAPI should be silent in the
	 *                  console.
	 * @return The CommandAPIConfig instance called
	 */
	public CommandAPIConfig silentLogs(boolean silenLogs) {
		this.silentLogs = silenLogs;
		return this;
	}

	/**
	 * Set whether the latest NMS version should be used.
	 * 
	 * @param useLatestNMSVersion Whether to use the latest NMS version.
	 * @return The CommandAPIConfig instance called
	 */
	public CommandAPIConfig useLatestNMSVersion(boolean useLatestNMSVersion) {
		// The parameter has the same name as the field. Without "this." the value would be
		// assigned to the parameter and the field would keep its default.
		this.useLatestNMSVersion = useLatestNMSVersion;
		return this;
	}

	/**
	 * Sets the message used when a command has no valid executor
	 * implementations. Should contain one "%s" placeholder.
	 * 
	 * @param missingExecutorImplementationMessage The message that should be used
	 *                                             when a command has missing
	 *                                             executor implementations
	 * @return The CommandAPIConfig instance called
	 */
	public CommandAPIConfig missingExecutorImplementationMessage(String missingExecutorImplementationMessage) {
		// Stored as given. Nothing checks that it contains a "%s" placeholder.
		this.missingExecutorImplementationMessage = missingExecutorImplementationMessage;
		return this;
	}

}
