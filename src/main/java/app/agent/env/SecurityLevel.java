package app.agent.env;

/**
 * How serious an alert of the main screen is: Warn for something to fix, Danger for something that
 * stops the service from being used safely.
 */
public enum SecurityLevel {
    Warn,
    Danger
}
