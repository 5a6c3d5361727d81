/* The serializers of the routes, reports.json's Report/TestResult/Detail and the two enums, through the app's own Json. */
package com.raldevex.diagctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.raldevex.diagctrl.data.diag.Detail;
import com.raldevex.diagctrl.data.diag.Report;
import com.raldevex.diagctrl.data.diag.TestResult;
import com.raldevex.diagctrl.ui.nav.ReportRoute;
import com.raldevex.diagctrl.ui.nav.TestRoute;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerializationException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.JsonCodec;
import unnamed.ReportRepository;
import unnamed.TestCategory;
import unnamed.TestStatus;

/**
 * Runs under Robolectric because the codec and list serializer come from the running application's
 * container, so every assertion is made with the same Json settings the app encodes with.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"unchecked", "rawtypes"})
public class SerializationTest {
    // Set by appJson before each test; it supplies both the codec and the serializer for the whole
    // reports file.
    private ReportRepository repository;
    private JsonCodec json;

    @Before
    public void appJson() {
        // The cast assumes the container's reports field holds a ReportRepository; anything else
        // makes every test here fail with a ClassCastException before its first assertion.
        repository = (ReportRepository) ((DiagCtrlApp) RuntimeEnvironment.getApplication()).getContainer().reports;
        json = repository.getJson();
    }

    @Test
    public void routesRoundTripAndGuidedIsOptional() {
        // Held as a raw KSerializer so one variable can go to both encodeToString and
        // decodeFromString without generic casts; the class-level suppression covers the warnings.
        KSerializer test = TestRoute.Companion.serializer();
        // A false guided flag is left out of the output, and decoding the short form must give
        // guided back as false, so the flag needs a default.
        assertEquals("{\"test\":\"WIFI\"}", json.encodeToString(test, new TestRoute("WIFI", false)));
        assertEquals(new TestRoute("WIFI", false), json.decodeFromString(test, "{\"test\":\"WIFI\"}"));
        String guided = json.encodeToString(test, new TestRoute("NFC", true));
        // A true flag is written, after test, so only the default value is dropped.
        assertEquals("{\"test\":\"NFC\",\"guided\":true}", guided);
        assertEquals(new TestRoute("NFC", true), json.decodeFromString(test, guided));

        KSerializer report = ReportRoute.Companion.serializer();
        // The id is a JSON number too large for an int, so both directions must keep it as a long.
        assertEquals("{\"id\":1700000000123}", json.encodeToString(report, new ReportRoute(1700000000123L)));
        assertEquals(new ReportRoute(1700000000123L), json.decodeFromString(report, "{\"id\":1700000000123}"));
    }

    @Test
    public void missingRequiredFieldFails() {
        // Each case drops exactly one required key, and the exception must name that key alone, so
        // a second missing name or another exception type fails the test.
        assertMissing(Detail.Companion.serializer(), "{\"label\":\"RAM\"}", "value");
        assertMissing(TestRoute.Companion.serializer(), "{\"guided\":true}", "test");
        assertMissing(ReportRoute.Companion.serializer(), "{}", "id");
        assertMissing(TestResult.Companion.serializer(), "{\"test\":\"WIFI\"}", "status");
        // createdAt, deviceName and deviceDetails are present, so for results to be the only
        // missing name every other Report property must have a default.
        assertMissing(Report.Companion.serializer(), "{\"createdAt\":1,\"deviceName\":\"P\",\"deviceDetails\":[]}", "results");
    }

    private void assertMissing(KSerializer serializer, String text, String field) {
        // assertThrows returns the thrown exception, which lets the list of missing field names be
        // compared.
        MissingFieldException e = assertThrows(MissingFieldException.class, () -> json.decodeFromString(serializer, text));
        assertEquals(List.of(field), e.getMissingFields());
    }

    /** reports.json: nulls and empty details are left out, enums by name, unknown keys ignored. */
    @Test
    public void reportListAsReportsJsonHoldsIt() {
        // The nulls must vanish from the output, while the two non-null strings after them show up
        // as testerName and appVersion.
        Report report = new Report(1700000000000L, "Pixel", List.of(new Detail("Model", "P8")),
                List.of(new TestResult(TestCategory.WIFI, TestStatus.PASS, List.of(new Detail("Band", "5 GHz"))),
                        new TestResult(TestCategory.NFC, TestStatus.NOT_PRESENT)),
                null, "Ann", null, null, "1.0");
        // The repository's serializer covers a whole list, so the text is a JSON array of reports.
        String text = json.encodeToString(repository.getSerializer(), List.of(report));
        // The NFC result was built without details and has no details key at all, so an empty list
        // is omitted like a null.
        assertEquals("[{\"createdAt\":1700000000000,\"deviceName\":\"Pixel\",\"deviceDetails\":[{\"label\":\"Model\",\"value\":\"P8\"}],"
                + "\"results\":[{\"test\":\"WIFI\",\"status\":\"PASS\",\"details\":[{\"label\":\"Band\",\"value\":\"5 GHz\"}]},"
                + "{\"test\":\"NFC\",\"status\":\"NOT_PRESENT\"}],\"testerName\":\"Ann\",\"appVersion\":\"1.0\"}]", text);
        assertEquals(List.of(report), json.decodeFromString(repository.getSerializer(), text));
        // Puts an unknown key "later" at the head of the report object; decoding must skip it and
        // still give an equal report.
        assertEquals(List.of(report), json.decodeFromString(repository.getSerializer(), text.replace("{\"createdAt\"", "{\"later\":7,\"createdAt\"")));
    }

    @Test
    public void enumsAreWrittenByName() {
        // lazySerializer is a lazily built value, so it is read through getValue(), and the cast
        // drops its generic type.
        assertByName((KSerializer) TestCategory.lazySerializer.getValue(), TestCategory.values());
        assertByName((KSerializer) TestStatus.lazySerializer.getValue(), TestStatus.values());
        // An unknown name for test makes decoding throw instead of falling back to some default.
        assertThrows(SerializationException.class, () -> json.decodeFromString(TestResult.Companion.serializer(), "{\"test\":\"TOASTER\",\"status\":\"PASS\"}"));
    }

    // For each constant, the encoded form must be the quoted name and decoding that text must give
    // the same constant back.
    private void assertByName(KSerializer serializer, Enum<?>[] values) {
        for (Enum<?> value : values) {
            String text = "\"" + value.name() + "\"";
            assertEquals(text, json.encodeToString(serializer, value));
            assertEquals(value, json.decodeFromString(serializer, text));
        }
    }
}
