package events;

/** An event handed to event handlers. */
public class Event {
}
