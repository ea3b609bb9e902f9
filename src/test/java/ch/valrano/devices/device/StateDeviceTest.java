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
        return new StateDevice(status) {
            @Override
            public String getType() {
                return "Test";
            }
        };
    }

    @Test
    void makesDevicesWithFixedIdsTypesAndText() {
        Printer printer = new Printer();
        CoffeeMachine coffee = new CoffeeMachine();
        String id = printer.id();
        off(printer).start();
        assertEquals(id, printer.id());
        assertNotEquals(id, coffee.id());
        assertEquals("Printer", printer.getType());
        assertEquals("Coffee Machine", coffee.getType());
        assertEquals("Printer(" + id + ", " + printer.status() + ")", printer.toString());
        assertEquals("CoffeeMachine(" + coffee.id() + ", " + coffee.status() + ")", coffee.toString());
        StateDevice random = StateDevice.random();
        assertTrue(random instanceof Printer || random instanceof CoffeeMachine);
    }

    @Test
    void startsAnOffDeviceAndRefusesARunningOne() {
        StateDevice d = off(new Printer());
        d.start();
        assertFalse(d.status().isOff());
        assertThrows(IllegalStateException.class, d::start);
        assertThrows(IllegalStateException.class, device(new Status.Err("Re Oups"))::start);
    }

    @Test
    void shutsDownAnOnOrErrDeviceAndRefusesAnOffOne() {
        StateDevice on = device(new Status.On());
        on.shutdown();
        assertTrue(on.status().isOff());
        assertThrows(IllegalStateException.class, on::shutdown);
        StateDevice err = device(new Status.Err("Re Oups"));
        err.shutdown();
        assertEquals(new Status.Off(), err.status());
    }

    @Test
    void rebootsAnOnOrErrDeviceAndRefusesAnOffOne() {
        StateDevice d = off(new CoffeeMachine());
        assertThrows(IllegalStateException.class, d::reboot);
        d.start();
        d.reboot();
        assertFalse(d.status().isOff());
        StateDevice err = device(new Status.Err("Re Oups"));
        err.reboot();
        assertFalse(err.status().isOff());
    }

    @Test
    void readsStatusesWithErrMessages() {
        Status err = new Status.Err("Fire in the room, please help me!");
        assertTrue(new Status.Off().isOff());
        assertFalse(new Status.On().isOff());
        assertFalse(err.isOff());
        assertEquals("Fire in the room, please help me!", ((Status.Err) err).message());
        assertTrue(err.toString().contains("Err") && err.toString().contains("Fire in the room"));
        assertTrue(new Status.On().toString().contains("On") && new Status.Off().toString().contains("Off"));
    }

}
