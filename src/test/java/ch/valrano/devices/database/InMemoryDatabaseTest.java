/*
 * Checks the database contract through InMemoryDatabase. Adding a device with an id already
 * present replaces it. Lookups by id answer both present and absent ids. Listing returns a
 * snapshot that later adds leave unchanged and that rejects changes. Removal ignores unknown ids.
 * JUnit Jupiter makes a new instance per test method by default, so each test starts from an empty
 * database.
 */
package ch.valrano.devices.database;

import ch.valrano.devices.device.CoffeeMachine;
import ch.valrano.devices.device.Device;
import ch.valrano.devices.device.Printer;
import ch.valrano.devices.device.StateDevice;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

import static org.junit.jupiter.api.Assertions.*;

class InMemoryDatabaseTest {

    private final Database db = new InMemoryDatabase();
    private final Printer printer = new Printer();
    private final CoffeeMachine coffee = new CoffeeMachine();

    @Test
    void addsAndReplacesADeviceWithTheSameId() {
        db.add(printer);
        db.add(coffee);
        assertEquals(2, db.count());
        // An anonymous StateDevice that reports the printer's id but another type. Adding it must
        // replace the printer's entry rather than grow the database, so the count is 2 before and
        // still 2 after, and lookup returns the copy.
        Device copy = new StateDevice() {
            @Override
            public String id() {
                return printer.id();
            }

            @Override
            public String getType() {
                return "Copy";
            }
        };
        db.add(copy);
        assertEquals(2, db.count());
        assertSame(copy, db.device(printer.id()));
    }

    @Test
    void looksUpByIdAndAnswersForAnUnknownOne() {
        db.add(printer);
        assertTrue(db.exists(printer.id()));
        assertSame(printer, db.device(printer.id()));
        assertEquals(Optional.of(printer), db.deviceOption(printer.id()));
        assertFalse(db.exists(coffee.id()));
        assertThrows(NoSuchElementException.class, () -> db.device(coffee.id()));
        assertEquals(Optional.empty(), db.deviceOption(coffee.id()));
    }

    @Test
    void listsAnUnmodifiableSnapshotAndCounts() {
        db.add(printer);
        // The list is taken before coffee is added, so it must still hold only the printer
        // afterwards, while count already reports 2.
        List<Device> devices = db.devices();
        db.add(coffee);
        assertEquals(List.of(printer), devices);
        assertEquals(2, db.count());
        assertThrows(UnsupportedOperationException.class, () -> devices.add(coffee));
    }

    @Test
    void removesByIdAndIgnoresAnUnknownId() {
        db.add(printer);
        db.remove(printer.id());
        db.remove("no-such-id");
        assertFalse(db.exists(printer.id()));
        assertEquals(0, db.count());
    }

}
