/*
 * Holds a list of ConfigItem records and moves it to and from a Thrift protocol as field 1, a list
 * of structs, which both read and write require. write emits the field header, the element type
 * and count, each item's own encoding, then a stop byte. read consumes fields until the stop
 * marker, keeps field 1 only when it arrives as a list, and passes anything else to
 * PushUtils.skip. compareTo and equals both look first at whether the list is present and then at
 * its contents.
 */
package app.gesture;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public final class CustomConfigAction implements TBase, Serializable, Cloneable {
    /**
     * Descriptor for customConfigs: type 15 (list) with id 1, the same pair read accepts.
     */
    public static final TField FIELD_DESC = new TField((byte) 15, (short) 1);
    public ArrayList<ConfigItem> customConfigs;

    @Override
    public final int compareTo(Object obj) {
        int compareTo;
        CustomConfigAction customConfigAction = (CustomConfigAction) obj;
        if (!getClass().equals(customConfigAction.getClass())) {
            return getClass().getName().compareTo(customConfigAction.getClass().getName());
        }
        // Boolean order puts false before true, so an instance with a null list sorts ahead of one
        // that has a list.
        int compareTo2 = Boolean.valueOf(this.customConfigs != null).compareTo(Boolean.valueOf(customConfigAction.customConfigs != null));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        ArrayList<ConfigItem> arrayList = this.customConfigs;
        // A null arrayList here means both lists are null, since presence already matched, so they
        // compare equal.
        if (arrayList == null || (compareTo = ListComparator.compareLists(arrayList, customConfigAction.customConfigs)) == 0) {
            return 0;
        }
        return compareTo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof CustomConfigAction) {
            CustomConfigAction customConfigAction = (CustomConfigAction) obj;
            boolean hasConfigs = this.customConfigs != null;
            boolean otherHasConfigs = customConfigAction.customConfigs != null;
            // Two null lists count as equal; otherwise both must be present and equal by
            // ArrayList.equals, which compares items in order.
            if ((!hasConfigs && !otherHasConfigs) || (hasConfigs && otherHasConfigs && this.customConfigs.equals(customConfigAction.customConfigs))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final void write(TProtocol protocol) throws ThriftValidationException {
        if (this.customConfigs != null) {
            ArrayList<ConfigItem> arrayList = this.customConfigs;
            if (arrayList != null) {
                protocol.writeFieldBegin(FIELD_DESC);
                int size = arrayList.size();
                // Element type 12 marks each list item as a struct, followed by the item count.
                protocol.writeByte((byte) 12);
                protocol.writeI32(size);
                Iterator<ConfigItem> it = arrayList.iterator();
                while (it.hasNext()) {
                    it.next().write(protocol);
                }
            }
            // Type 0 is the stop marker that read's loop waits for.
            protocol.writeByte((byte) 0);
            return;
        }
        throw new ThriftValidationException("Required field 'customConfigs' was not present! Struct: " + toString());
    }

    @Override
    public final void read(TProtocol protocol) throws TProtocolException {
        while (true) {
            TField readFieldBegin = protocol.readFieldBegin();
            byte type = readFieldBegin.type;
            if (type == 0) {
                break;
            }
            if (readFieldBegin.id != 1) {
                PushUtils.skip(protocol, type);
            } else if (type == 15) {
                TypedValue2 readListBegin = protocol.readListBegin();
                // A new list is made for each occurrence, so a repeated field 1 replaces earlier
                // items instead of adding to them.
                this.customConfigs = new ArrayList<>();
                for (int i = 0; i < readListBegin.value; i++) {
                    ConfigItem configItem = new ConfigItem();
                    configItem.read(protocol);
                    this.customConfigs.add(configItem);
                }
            } else {
                PushUtils.skip(protocol, type);
            }
        }
        // A missing field 1, or one sent with another type and skipped, leaves the list null and
        // fails here.
        if (this.customConfigs == null) {
            throw new ThriftValidationException("Required field 'customConfigs' was not present! Struct: " + toString());
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("XmPushActionCustomConfig(");
        sb.append("customConfigs:");
        ArrayList<ConfigItem> arrayList = this.customConfigs;
        if (arrayList == null) {
            sb.append("null");
        } else {
            sb.append(arrayList);
        }
        sb.append(")");
        return sb.toString();
    }
}
