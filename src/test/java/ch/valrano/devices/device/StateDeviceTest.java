/*
 * Checks the device lifecycle. Ids stay fixed across start and differ between devices. Start works
 * only from Off, and shutdown and reboot only from a running status. Only Off reads as off.
 * Printers and coffee machines are made without a chosen status, so off() brings them to Off
 * first, while device() builds a test device with a given starting status.
 */
package ch.valrano.devices.device;

import ch.valrano.devices.status.Status;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class StateDeviceTest {

    /** Brings a device of random starting status to Off through its own calls. */
    private static StateDevice off(StateDevice d) {
        if (!d.status().isOff())
            d.shutdown();
        return d;
    }

    private static StateDevice device(Status status) {
        // Passing the status to the constructor pins On or Err exactly, instead of depending on
        // whatever status a new Printer starts in.
        return new StateDevice(status) {
            @Override
            public String getType() {
                return "Test";
            }
        };
    }

    @Test
    void makesDevicesWithFixedDistinctIds() {
        Printer printer = new Printer();
        CoffeeMachine coffee = new CoffeeMachine();
        String id = printer.id();
        off(printer).start();
        assertEquals(id, printer.id());
        assertNotEquals(id, coffee.id());
        StateDevice random = StateDevice.random();
        assertTrue(random instanceof Printer || random instanceof CoffeeMachine);
    }

    @Test
    void startsAnOffDeviceAndRefusesARunningOne() {
        StateDevice d = off(new Printer());
        d.start();
        assertFalse(d.status().isOff());
        assertThrows(IllegalStateException.class, d::start);
        // Err is not Off, so a device in Err counts as running, and start refuses it just as it
        // refuses an On device.
        assertThrows(IllegalStateException.class, device(new Status.Err("Re Oups"))::start);
    }

    @Test
    void shutsDownARunningDeviceAndRefusesAnOffOne() {
        StateDevice on = device(new Status.On());
        on.shutdown();
        assertTrue(on.status().isOff());
        assertThrows(IllegalStateException.class, on::shutdown);
    }

    @Test
    void rebootsARunningDeviceAndRefusesAnOffOne() {
        StateDevice d = off(new CoffeeMachine());
        assertThrows(IllegalStateException.class, d::reboot);
        d.start();
        d.reboot();
        assertFalse(d.status().isOff());
    }

    @Test
    void readsStatusesWithOffAloneCountedAsOff() {
        assertTrue(new Status.Off().isOff());
        assertFalse(new Status.On().isOff());
        assertFalse(new Status.Err("Re Oups").isOff());
    }

}
