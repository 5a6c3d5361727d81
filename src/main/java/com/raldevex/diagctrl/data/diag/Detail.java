/*
 * Holds a pair of strings, label and value, and serializes them as a structure with two elements.
 * The public constructor rejects nulls. The nested serializer writes label and then value. On read
 * it gathers both by element index and then fills a blank object made by the no-arg constructor.
 * The Companion hands out the one serializer instance, so every encode and decode uses the same
 * descriptor, which is built once in the static block.
 */
package com.raldevex.diagctrl.data.diag;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassSerializer;
import unnamed.DeviceStatus;
import unnamed.Flow;
import unnamed.GeneratedCode;
import unnamed.GeneratedDescriptor;
import unnamed.SerializableClass;
import unnamed.SerializerArrays;
import unnamed.StringValueSerializer;
import unnamed.UnknownElementException;

@SerializableClass
public final class Detail {
    public static final Companion Companion = new Companion();
    public String label;
    public String value;

    public String toString() {
        return "Detail(label=" + this.label + ", value=" + this.value + ")";
    }

    public int hashCode() {
        // Combines the two string hashes with a multiplier of 31, so two objects with equal label
        // and value always hash alike, as equals requires.
        return (this.label.hashCode() * 31) + this.value.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Detail)) {
            return false;
        }
        Detail detail = (Detail) other;
        if (!DeviceStatus.areEqual(this.label, detail.label)) {
            return false;
        }
        if (!DeviceStatus.areEqual(this.value, detail.value)) {
            return false;
        }
        return true;
    }

    public Detail(String label, String value) {
        // These getClass() calls make a null argument fail at once with a NullPointerException,
        // before any field is assigned.
        label.getClass();
        value.getClass();
        this.label = label;
        this.value = value;
    }

    @GeneratedCode
    public static final class $serializer implements ClassSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        public KSerializer<?>[] typeParametersSerializers() {
            return SerializerArrays.EMPTY_SERIALIZERS;
        }

        private $serializer() {
        }

        static {
            // The order of the elements fixes the indices used on both sides: 0 is label and 1 is
            // value.
            GeneratedDescriptor serialDesc = new GeneratedDescriptor("com.raldevex.diagctrl.data.diag.Detail", INSTANCE, 2);
            serialDesc.addElement("label", false);
            serialDesc.addElement("value", false);
            descriptor = serialDesc;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] childSerializers() {
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        public Detail deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            // one bit per element that was read
            int seen = 0;
            String label = null;
            String value = null;
            while (reading) {
                // Elements may arrive in either order and a repeated index overwrites the earlier
                // string. An index of -1 ends the loop, and any index other than 0 or 1 aborts
                // decoding.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    label = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    value = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else {
                    throw new UnknownElementException(index);
                }
            }
            input.endStructure(descriptor);
            // Both bits must be set. For example, input that holds only a label gives seen 1, and
            // 1 & 3 is 1, not 3, so decoding fails with a missing-field error.
            if (3 != (seen & 3)) {
                Flow.throwMissingFieldException(seen, 3, INSTANCE.getDescriptor());
                throw null;
            }
            // The no-arg constructor skips the null checks, so both fields are assigned straight
            // from the decoded strings.
            Detail detail = new Detail();
            detail.label = label;
            detail.value = value;
            // Keeps the two field stores from being reordered past later stores, such as
            // publishing the returned reference.
            VarHandle.storeStoreFence();
            return detail;
        }

        public void serialize(Encoder encoder, Detail value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.label);
            output.encodeStringElement(descriptor, 1, value.value);
            output.endStructure(descriptor);
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Detail) value);
        }
    }

    /**
     * Leaves both fields null. deserialize assigns them right after it constructs the object.
     */
    public Detail() {
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
