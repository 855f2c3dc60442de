package app.screen;

/** What a rendered screen collects its events from. */
public class ChannelCollector {
}
