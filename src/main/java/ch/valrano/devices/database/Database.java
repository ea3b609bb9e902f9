package ch.valrano.devices.database;

import ch.valrano.devices.device.Device;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

public interface Database {

    void add(Device d);

    /**
     * Retrieve the {@link Device} with the given id
     *
     * @param id The id of the {@link Device}
     * @return The {@link Device} associated to the id
     * @throws NoSuchElementException If the given id doesn't match a {@link Device}
     */
    Device device(String id) throws NoSuchElementException;

    /**
     * Retrieve the {@link Device} with the given id wrapped in an {@link Optional}.
     *
     * @param id The id of the {@link Device}.
     * @return The {@link Device} in an {@link Optional} if the device was found, else it is
     * {@code Optional.empty()}
     */
    default Optional<Device> deviceOption(String id) {
        // Checking exists first keeps device from throwing, so an unknown id gives an empty
        // Optional instead. This costs two lookups per call.
        if (exists(id))
            return Optional.of(device(id));
        return Optional.empty();
    }

    boolean exists(String id);

    List<Device> devices();

    int count();

    void remove(String id);

}
