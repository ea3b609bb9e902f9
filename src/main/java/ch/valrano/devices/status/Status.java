package ch.valrano.devices.status;

/**
 * The status of a device: On, Off, or Err with a message. Err counts as running.
 */
public interface Status {

    default boolean isOff() {
        return this instanceof Off;
    }

    record On() implements Status {}

    record Off() implements Status {}

    record Err(String message) implements Status {}

}
