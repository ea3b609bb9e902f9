/*
 * Stores devices in a HashMap keyed by device id; every operation reads or changes that one map,
 * and only device throws for an unknown id.
 */
package ch.valrano.devices.database;

import ch.valrano.devices.device.Device;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class InMemoryDatabase implements Database {

    private Map<String, Device> devices;

    public InMemoryDatabase() {
        devices = new HashMap<>();
    }

    @Override
    public void add(Device d) {
        // An existing device with the same id is replaced, leaving count unchanged.
        devices.put(d.id(), d);
    }

    @Override
    public boolean exists(String id) {
        return devices.containsKey(id);
    }

    @Override
    public Device device(String id) {
        if (!exists(id))
            throw new NoSuchElementException("Device with " + id + " not found");
        return devices.get(id);
    }

    @Override
    public List<Device> devices() {
        // A snapshot: later adds or removes don't change the returned list.
        return List.copyOf(devices.values());
    }

    @Override
    public int count() {
        return devices.size();
    }

    @Override
    public void remove(String id) {
        devices.remove(id);
    }

}
