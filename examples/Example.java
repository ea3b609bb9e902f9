/*
 * Builds an in-memory device database with a printer, a coffee machine and a randomly chosen
 * device, then drives each one through its lifecycle and prints lookups, the count and a removal.
 */
import ch.valrano.devices.database.Database;
import ch.valrano.devices.database.InMemoryDatabase;
import ch.valrano.devices.device.CoffeeMachine;
import ch.valrano.devices.device.Device;
import ch.valrano.devices.device.Printer;
import ch.valrano.devices.device.StateDevice;

/**
 * A short tour of the library, run as the README says.
 */
public class Example {

    public static void main(String[] args) {
        Database db = new InMemoryDatabase();
        db.add(new Printer());
        db.add(new CoffeeMachine());
        db.add(StateDevice.random());

        // A device's starting status is not fixed here, so the branch picks the calls that status
        // allows: an Off device can only be started, while a running one, Err included, is
        // rebooted and then shut down.
        for (Device d : db.devices()) {
            System.out.println("Made " + d);
            if (d.status().isOff()) {
                d.start();
            } else {
                d.reboot();
                System.out.println("Now " + d);
                d.shutdown();
            }
            System.out.println("Now " + d);
        }

        Device first = db.devices().get(0);
        System.out.println("Looked up " + first.id() + ": " + db.device(first.id()));
        // deviceOption returns an empty Optional for an unknown id, whereas device would throw
        // NoSuchElementException.
        System.out.println("Looked up an unknown id: " + db.deviceOption("no-such-id"));
        System.out.println(db.count() + " devices: " + db.devices());
        db.remove(first.id());
        System.out.println("Removed " + first.id() + ", " + db.count() + " devices left: " + db.devices());
    }

}
