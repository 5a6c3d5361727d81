/*
 * Carries one long id and serializes it as a structure with one element. The Companion returns the
 * single nested serializer, whose descriptor is built once when the class loads. Encoding always
 * writes the id at index 0. Decoding reads the id back and puts it into a blank object made by the
 * no-arg constructor. Equality and hashing depend only on id.
 */
package com.raldevex.diagctrl.ui.nav;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassSerializer;
import unnamed.Flow;
import unnamed.GeneratedCode;
import unnamed.GeneratedDescriptor;
import unnamed.LongValueSerializer;
import unnamed.SerializableClass;
import unnamed.SerializerArrays;
import unnamed.UnknownElementException;

@SerializableClass
public final class ReportRoute {
    public static final Companion Companion = new Companion();
    public long id;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public String toString() {
        return "ReportRoute(id=" + this.id + ")";
    }

    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits together. So ids 1 and 4294967296 both hash
        // to 1, and equals still tells them apart.
        return Long.hashCode(this.id);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportRoute)) {
            return false;
        }
        // Only id is compared, so two separate routes with the same id are equal.
        return this.id == ((ReportRoute) other).id;
    }

    public ReportRoute(long id) {
        this.id = id;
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
            GeneratedDescriptor serialDesc = new GeneratedDescriptor("com.raldevex.diagctrl.ui.nav.ReportRoute", INSTANCE, 1);
            serialDesc.addElement("id", false);
            descriptor = serialDesc;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{LongValueSerializer.INSTANCE};
        }

        public ReportRoute deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            long id = 0L;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // Index 0 reads the id and -1 ends the loop. Any other index aborts with
                // UnknownElementException, and a repeated id overwrites the earlier one.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = input.decodeLongElement(descriptor, 0);
                    // A plain assignment is enough here, because there is only one element to
                    // track.
                    seen = 1;
                } else {
                    throw new UnknownElementException(index);
                }
            }
            input.endStructure(descriptor);
            // If the input has no id, seen stays 0 and decoding fails with a missing-field error
            // instead of quietly returning id 0.
            if (1 != seen) {
                Flow.throwMissingFieldException(seen, 1, INSTANCE.getDescriptor());
                throw null;
            }
            ReportRoute route = new ReportRoute();
            route.id = id;
            // Orders the id store before later stores, such as handing the route to another
            // thread.
            VarHandle.storeStoreFence();
            return route;
        }

        public void serialize(Encoder encoder, ReportRoute value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The id is always written, since this structure has no optional element.
            output.encodeLongElement(descriptor, 0, value.id);
            output.endStructure(descriptor);
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ReportRoute) value);
        }
    }

    public ReportRoute() {
    }
}
