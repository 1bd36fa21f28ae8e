/*
 * Supplies fixed address pick-list data when a Volley request fails: instead of reporting the
 * error, the listener parses a built-in JSON list and publishes it to a view model's LiveData. The
 * constructor fixes a mode and a target view model, and onErrorResponse reads the mode to pick one
 * of two embedded payloads: countries with three-letter codes, or states that each carry a USA
 * country code. Both payloads follow the same path. org.json extracts the responseString array as
 * text, Gson turns that text into the type given by a type-token class, setValue publishes the
 * result, and a label is passed to BindingViewModel.logRequest. A syntax error in the embedded
 * text escapes unchecked through a generic rethrow helper, while a Gson failure only turns the
 * published value into null.
 */
package app.ui.cardprofile;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import androidx.lifecycle.MutableLiveData;

import com.renlavex.ui.base.BindingViewModel;
import com.renlavex.ui.dashboard.management.cardprofile.AddressInformationChangeRequestViewModel;
import com.google.gson.Gson;


import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements only Volley's error listener, so it has no success path of its own. Its two fields
 * are final and set once, which means one instance can handle repeated failures; each call
 * rebuilds and reparses its payload from scratch.
 */
public final class AddressOptionsLoader implements Response.ErrorListener {

    /**
     * Selector read on every error callback. Exactly 0 publishes the country list, and any other
     * value, negative or positive, publishes the state list. There is no range check and no third
     * branch.
     */
    public final int mode;

    /**
     * Owner of the two MutableLiveData fields written here, countryListData and stateListData. The
     * listener never reads their current values; it only replaces them.
     */
    public final AddressInformationChangeRequestViewModel viewModel;

    /**
     * Takes the view model first and the mode second. Neither argument is checked, so a null view
     * model fails only later, with a NullPointerException when the callback reads its LiveData
     * field after the JSON parse.
     */
    public AddressOptionsLoader(AddressInformationChangeRequestViewModel viewModel, int mo) {
        this.mode = mo;
        this.viewModel = viewModel;
    }

    /**
     * Volley calls this when the request it is attached to fails. The VolleyError argument is
     * never inspected, so every kind of failure produces the same fallback list. The whole body
     * runs synchronously on the calling thread, and MutableLiveData.setValue requires that to be
     * the main thread.
     */
    @Override
    public final void onErrorResponse(VolleyError result) {
        // This try handles only JSONException, which the JSONObject constructor throws when the
        // embedded text is malformed. Gson problems are caught separately inside each branch and
        // never reach this handler.
        try {
            // Compares against the constant 0. Mode 0 takes this branch; mode 1 or mode -1, for
            // example, falls through to the state list in the else branch.
            if(0 == this.mode) {
                // Embedded country payload, wrapped in a responseString key so it has the same
                // envelope as the state payload and can be unwrapped the same way. Each element
                // has only code and name fields, and the type behind the country token has to map
                // them. When editing, keep a comma between objects and none after the last one, or
                // the JSONObject constructor throws.
                String json = "{\"responseString\":[{\"code\":\"AFG\",\"name\":\"Afghanistan\"},"
                    + "{\"code\":\"ALA\",\"name\":\"Aland Islands\"},"
                    + "{\"code\":\"ALB\",\"name\":\"Albania\"},"
                    + "{\"code\":\"DZA\",\"name\":\"Algeria\"},"
                    + "{\"code\":\"ASM\",\"name\":\"American Samoa\"},"
                    + "{\"code\":\"AND\",\"name\":\"Andorra\"},"
                    + "{\"code\":\"AGO\",\"name\":\"Angola\"},"
                    + "{\"code\":\"AIA\",\"name\":\"Anguilla\"},"
                    + "{\"code\":\"ATA\",\"name\":\"Antarctica\"},"
                    + "{\"code\":\"ATG\",\"name\":\"Antigua and Barbuda\"},"
                    + "{\"code\":\"ARG\",\"name\":\"Argentina\"},"
                    + "{\"code\":\"ARM\",\"name\":\"Armenia\"},"
                    + "{\"code\":\"ABW\",\"name\":\"Aruba\"},"
                    + "{\"code\":\"AUS\",\"name\":\"Australia\"},"
                    + "{\"code\":\"AUT\",\"name\":\"Austria\"},"
                    + "{\"code\":\"AZE\",\"name\":\"Azerbaijan\"},"
                    + "{\"code\":\"BHS\",\"name\":\"Bahamas\"},"
                    + "{\"code\":\"BHR\",\"name\":\"Bahrain\"},"
                    + "{\"code\":\"BGD\",\"name\":\"Bangladesh\"},"
                    + "{\"code\":\"BRB\",\"name\":\"Barbados\"},"
                    + "{\"code\":\"BYN\",\"name\":\"Belarus\"},"
                    + "{\"code\":\"BEL\",\"name\":\"Belgium\"},"
                    + "{\"code\":\"BLZ\",\"name\":\"Belize\"},"
                    + "{\"code\":\"BEN\",\"name\":\"Benin\"},"
                    + "{\"code\":\"BMU\",\"name\":\"Bermuda\"},"
                    + "{\"code\":\"BTN\",\"name\":\"Bhutan\"},"
                    + "{\"code\":\"BOL\",\"name\":\"Bolivia, Plurinational State of\"},"
                    + "{\"code\":\"BES\",\"name\":\"Bonaire, Saint Eustatius, and Saba\"},"
                    + "{\"code\":\"BIH\",\"name\":\"Bosnia and Herzegovina\"},"
                    + "{\"code\":\"BWA\",\"name\":\"Botswana\"},"
                    + "{\"code\":\"BVT\",\"name\":\"Bouvet Island\"},"
                    + "{\"code\":\"BRA\",\"name\":\"Brazil\"},"
                    + "{\"code\":\"IOT\",\"name\":\"British Indian Ocean Territory\"},"
                    + "{\"code\":\"BRN\",\"name\":\"Brunei Darussalam\"},"
                    + "{\"code\":\"BGR\",\"name\":\"Bulgaria\"},"
                    + "{\"code\":\"BFA\",\"name\":\"Burkina Faso\"},"
                    + "{\"code\":\"BDI\",\"name\":\"Burundi\"},"
                    + "{\"code\":\"KHM\",\"name\":\"Cambodia\"},"
                    + "{\"code\":\"CMR\",\"name\":\"Cameroon\"},"
                    + "{\"code\":\"CAN\",\"name\":\"Canada\"},"
                    + "{\"code\":\"CPV\",\"name\":\"Cape Verde\"},"
                    + "{\"code\":\"CYM\",\"name\":\"Cayman Islands\"},"
                    + "{\"code\":\"CAF\",\"name\":\"Central African Republic\"},"
                    + "{\"code\":\"TCD\",\"name\":\"Chad\"},"
                    + "{\"code\":\"CHL\",\"name\":\"Chile\"},"
                    + "{\"code\":\"CHN\",\"name\":\"China\"},"
                    + "{\"code\":\"CXR\",\"name\":\"Christmas Island\"},"
                    + "{\"code\":\"CCK\",\"name\":\"Cocos (Keeling) Islands\"},"
                    + "{\"code\":\"COL\",\"name\":\"Colombia\"},"
                    + "{\"code\":\"COM\",\"name\":\"Comoros\"},"
                    + "{\"code\":\"COG\",\"name\":\"Congo\"},"
                    + "{\"code\":\"COK\",\"name\":\"Cook Islands\"},"
                    + "{\"code\":\"CRI\",\"name\":\"Costa Rica\"},"
                    + "{\"code\":\"HRV\",\"name\":\"Croatia\"},"
                    + "{\"code\":\"CUB\",\"name\":\"Cuba\"},"
                    + "{\"code\":\"CUW\",\"name\":\"Curacao\"},"
                    + "{\"code\":\"CYP\",\"name\":\"Cyprus\"},"
                    + "{\"code\":\"CZK\",\"name\":\"Czechia (The Czech Republic)\"},"
                    + "{\"code\":\"CIV\",\"name\":\"C\u00c3\u00b4te D'Ivoire\"},"
                    + "{\"code\":\"COD\",\"name\":\"Democratic Republic of the Congo\"},"
                    + "{\"code\":\"DNK\",\"name\":\"Denmark\"},"
                    + "{\"code\":\"DJI\",\"name\":\"Djibouti\"},"
                    + "{\"code\":\"DMA\",\"name\":\"Dominica\"},"
                    + "{\"code\":\"DOM\",\"name\":\"Dominican Republic\"},"
                    + "{\"code\":\"ECU\",\"name\":\"Ecuador\"},"
                    + "{\"code\":\"EGY\",\"name\":\"Egypt\"},"
                    + "{\"code\":\"SLV\",\"name\":\"El Salvador\"},"
                    + "{\"code\":\"GNQ\",\"name\":\"Equatorial Guinea\"},"
                    + "{\"code\":\"ERI\",\"name\":\"Eritrea\"},"
                    + "{\"code\":\"EST\",\"name\":\"Estonia\"},"
                    + "{\"code\":\"SWZ\",\"name\":\"Eswatini\"},"
                    + "{\"code\":\"ETH\",\"name\":\"Ethiopia\"},"
                    + "{\"code\":\"FLK\",\"name\":\"Falkland Islands (Malvinas)\"},"
                    + "{\"code\":\"FRO\",\"name\":\"Faroe Islands\"},"
                    + "{\"code\":\"FJI\",\"name\":\"Fiji\"},"
                    + "{\"code\":\"FIN\",\"name\":\"Finland\"},"
                    + "{\"code\":\"FRA\",\"name\":\"France\"},"
                    + "{\"code\":\"FXX\",\"name\":\"France Metropolitan\"},"
                    + "{\"code\":\"GUF\",\"name\":\"French Guiana\"},"
                    + "{\"code\":\"PYF\",\"name\":\"French Polynesia\"},"
                    + "{\"code\":\"ATF\",\"name\":\"French Southern Territories\"},"
                    + "{\"code\":\"GAB\",\"name\":\"Gabon\"},"
                    + "{\"code\":\"GMB\",\"name\":\"Gambia\"},"
                    + "{\"code\":\"GEO\",\"name\":\"Georgia\"},"
                    + "{\"code\":\"DEU\",\"name\":\"Germany\"},"
                    + "{\"code\":\"GHA\",\"name\":\"Ghana\"},"
                    + "{\"code\":\"GIB\",\"name\":\"Gibraltar\"},"
                    + "{\"code\":\"GRC\",\"name\":\"Greece\"},"
                    + "{\"code\":\"GRL\",\"name\":\"Greenland\"},"
                    + "{\"code\":\"GRD\",\"name\":\"Grenada\"},"
                    + "{\"code\":\"GLP\",\"name\":\"Guadeloupe\"},"
                    + "{\"code\":\"GUM\",\"name\":\"Guam\"},"
                    + "{\"code\":\"GTM\",\"name\":\"Guatemala\"},"
                    + "{\"code\":\"GGY\",\"name\":\"Guernsey\"},"
                    + "{\"code\":\"GIN\",\"name\":\"Guinea\"},"
                    + "{\"code\":\"GUY\",\"name\":\"Guyana\"},"
                    + "{\"code\":\"HTI\",\"name\":\"Haiti\"},"
                    + "{\"code\":\"HMD\",\"name\":\"Heard and McDonald Islands\"},"
                    + "{\"code\":\"VAT\",\"name\":\"Holy See (Vatican City State)\"},"
                    + "{\"code\":\"HND\",\"name\":\"Honduras\"},"
                    + "{\"code\":\"HKG\",\"name\":\"Hong Kong\"},"
                    + "{\"code\":\"HUN\",\"name\":\"Hungary\"},"
                    + "{\"code\":\"ISL\",\"name\":\"Iceland\"},"
                    + "{\"code\":\"IND\",\"name\":\"India\"},"
                    + "{\"code\":\"IDN\",\"name\":\"Indonesia\"},"
                    + "{\"code\":\"IRN\",\"name\":\"Iran, Islamic Republic of\"},"
                    + "{\"code\":\"IRQ\",\"name\":\"Iraq\"},"
                    + "{\"code\":\"IRL\",\"name\":\"Ireland\"},"
                    + "{\"code\":\"IMN\",\"name\":\"Isle of Man\"},"
                    + "{\"code\":\"ISR\",\"name\":\"Israel\"},"
                    + "{\"code\":\"ITA\",\"name\":\"Italy\"},"
                    + "{\"code\":\"JAM\",\"name\":\"Jamaica\"},"
                    + "{\"code\":\"JPN\",\"name\":\"Japan\"},"
                    + "{\"code\":\"JEY\",\"name\":\"Jersey\"},"
                    + "{\"code\":\"JOR\",\"name\":\"Jordan\"},"
                    + "{\"code\":\"KAZ\",\"name\":\"Kazakhstan\"},"+
                    "{\"code\":\"KEN\",\"name\":\"Kenya\"},"
                               + "{\"code\":\"KIR\",\"name\":\"Kiribati\"},"
                               + "{\"code\":\"PRK\",\"name\":\"Korea, Democratic People's Republic of\"},"
                               + "{\"code\":\"KOR\",\"name\":\"Korea, Republic of\"},"
                               + "{\"code\":\"QZZ\",\"name\":\"Kosovo, United Nations Mission in Kosovo\"},"
                               + "{\"code\":\"KWT\",\"name\":\"Kuwait\"},"
                               + "{\"code\":\"KGZ\",\"name\":\"Kyrgyzstan\"},"
                               + "{\"code\":\"LAO\",\"name\":\"Lao People's Democratic Republic\"},"
                               + "{\"code\":\"LVA\",\"name\":\"Latvia\"},"
                               + "{\"code\":\"LBN\",\"name\":\"Lebanon\"},"
                               + "{\"code\":\"LSO\",\"name\":\"Lesotho\"},"
                               + "{\"code\":\"LBR\",\"name\":\"Liberia\"},"
                               + "{\"code\":\"LBY\",\"name\":\"Libyan Arab Jamahiriya\"},"
                               + "{\"code\":\"LIE\",\"name\":\"Liechtenstein\"},"
                               + "{\"code\":\"LTU\",\"name\":\"Lithuania\"},"
                               + "{\"code\":\"LUX\",\"name\":\"Luxembourg\"},"
                               + "{\"code\":\"MAC\",\"name\":\"Macau\"},"
                               + "{\"code\":\"MKD\",\"name\":\"Macedonia\"},"
                               + "{\"code\":\"MDG\",\"name\":\"Madagascar\"},"
                               + "{\"code\":\"MWK\",\"name\":\"Malawi\"},"
                               + "{\"code\":\"MYS\",\"name\":\"Malaysia\"},"
                               + "{\"code\":\"MDV\",\"name\":\"Maldives\"},"
                               + "{\"code\":\"MLI\",\"name\":\"Mali\"},"
                               + "{\"code\":\"MLT\",\"name\":\"Malta\"},"
                               + "{\"code\":\"MHL\",\"name\":\"Marshall Islands\"},"
                               + "{\"code\":\"MTQ\",\"name\":\"Martinique\"},"
                               + "{\"code\":\"MRT\",\"name\":\"Mauritania\"},"
                               + "{\"code\":\"MUS\",\"name\":\"Mauritius\"},"
                               + "{\"code\":\"MYT\",\"name\":\"Mayotte\"},"
                               + "{\"code\":\"MEX\",\"name\":\"Mexico\"},"
                               + "{\"code\":\"FSM\",\"name\":\"Micronesia, Federated States of\"},"
                               + "{\"code\":\"MDA\",\"name\":\"Moldova, Republic of\"},"
                               + "{\"code\":\"MCO\",\"name\":\"Monaco\"},"
                               + "{\"code\":\"MNG\",\"name\":\"Mongolia\"},"
                               + "{\"code\":\"MNE\",\"name\":\"Montenegro\"},"
                               + "{\"code\":\"MSR\",\"name\":\"Montserrat\"},"
                               + "{\"code\":\"MAR\",\"name\":\"Morocco\"},"
                               + "{\"code\":\"MOZ\",\"name\":\"Mozambique\"},"
                               + "{\"code\":\"NAM\",\"name\":\"Namibia\"},"
                               + "{\"code\":\"NRU\",\"name\":\"Nauru\"},"
                               + "{\"code\":\"NPL\",\"name\":\"Nepal\"},"
                               + "{\"code\":\"ANT\",\"name\":\"Netherland Antilles\"},"
                               + "{\"code\":\"NLD\",\"name\":\"Netherlands\"},"
                               + "{\"code\":\"NCL\",\"name\":\"New Calendonia\"},"
                               + "{\"code\":\"NZL\",\"name\":\"New Zealand\"},"
                               + "{\"code\":\"NIC\",\"name\":\"Nicaragua\"},"
                               + "{\"code\":\"NER\",\"name\":\"Niger\"},"
                               + "{\"code\":\"NGA\",\"name\":\"Nigeria\"},"
                               + "{\"code\":\"NIU\",\"name\":\"Niue\"},"
                               + "{\"code\":\"NFK\",\"name\":\"Norfolk Islands\"},"
                               + "{\"code\":\"MNP\",\"name\":\"Northern Mariana Islands\"},"
                               + "{\"code\":\"NOR\",\"name\":\"Norway\"},"
                               + "{\"code\":\"OMN\",\"name\":\"Oman\"},"
                               + "{\"code\":\"PAK\",\"name\":\"Pakistan\"},"
                               + "{\"code\":\"PLW\",\"name\":\"Palau\"},"
                               + "{\"code\":\"PSE\",\"name\":\"Palestinian Territory, Occupied\"},"
                               + "{\"code\":\"PAN\",\"name\":\"Panama\"},"
                               + "{\"code\":\"PNG\",\"name\":\"Papua New Guinea\"},"
                               + "{\"code\":\"PRY\",\"name\":\"Paraguay\"},"
                               + "{\"code\":\"PER\",\"name\":\"Peru\"},"
                               + "{\"code\":\"PHL\",\"name\":\"Philippines\"},"
                               + "{\"code\":\"PCN\",\"name\":\"Pitcairn\"},"
                               + "{\"code\":\"POL\",\"name\":\"Poland\"},"
                               + "{\"code\":\"PRT\",\"name\":\"Portugal\"},"
                               + "{\"code\":\"PRI\",\"name\":\"Puerto Rico\"},"
                               + "{\"code\":\"QAT\",\"name\":\"Qatar\"},"
                               + "{\"code\":\"REU\",\"name\":\"Reunion\"},"
                               + "{\"code\":\"ROU\",\"name\":\"Romania\"},"
                               + "{\"code\":\"RUS\",\"name\":\"Russian Federation\"},"
                               + "{\"code\":\"RWA\",\"name\":\"Rwanda\"},"
                               + "{\"code\":\"SGS\",\"name\":\"S Georgia & S Sandwich Is\"},"
                               + "{\"code\":\"BLM\",\"name\":\"Saint Barthelemy\"},"
                               + "{\"code\":\"MAF\",\"name\":\"Saint Martin French Part\"},"
                               + "{\"code\":\"WSM\",\"name\":\"Samoa\"},"
                               + "{\"code\":\"SMR\",\"name\":\"San Marino\"},"
                               + "{\"code\":\"SAU\",\"name\":\"Saudi Arabia\"},"
                               + "{\"code\":\"SEN\",\"name\":\"Senegal\"},"
                               + "{\"code\":\"SRB\",\"name\":\"Serbia\"},"
                               + "{\"code\":\"SYC\",\"name\":\"Seychelles\"},"
                               + "{\"code\":\"SLE\",\"name\":\"Sierra Leone\"},"
                               + "{\"code\":\"SGP\",\"name\":\"Singapore\"},"
                               + "{\"code\":\"SXM\",\"name\":\"Sint Maarten (Dutch)\"},"
                               + "{\"code\":\"SVK\",\"name\":\"Slovakia\"},"
                               + "{\"code\":\"SVN\",\"name\":\"Slovenia\"},"
                               + "{\"code\":\"SLB\",\"name\":\"Solomon Islands\"},"
                               + "{\"code\":\"SOM\",\"name\":\"Somalia\"},"
                               + "{\"code\":\"ZAF\",\"name\":\"South Africa\"},"
                               + "{\"code\":\"SSD\",\"name\":\"South Sudan\"},"
                               + "{\"code\":\"ESP\",\"name\":\"Spain\"},"
                               + "{\"code\":\"LKA\",\"name\":\"Sri Lanka\"},"
                               + "{\"code\":\"SHN\",\"name\":\"St. Helena, Ascension and Tristan da Cunha\"},"
                               + "{\"code\":\"KNA\",\"name\":\"St. Kitts, Nevis\"},"
                               + "{\"code\":\"LCA\",\"name\":\"St. Lucia\"},"
                               + "{\"code\":\"SPM\",\"name\":\"St. Pierre and Miquelon\"},"
                               + "{\"code\":\"VCT\",\"name\":\"St. Vincent and the Grenadines\"},"
                               + "{\"code\":\"SDN\",\"name\":\"Sudan, Republic of\"},"
                               + "{\"code\":\"SUR\",\"name\":\"Suriname\"},"
                               + "{\"code\":\"SJM\",\"name\":\"Svalbard and Jan Mayan\"},"
                               + "{\"code\":\"SWE\",\"name\":\"Sweden\"},"
                               + "{\"code\":\"CHE\",\"name\":\"Switzerland\"},"
                               + "{\"code\":\"SYR\",\"name\":\"Syrian Arab Republic\"},"
                               + "{\"code\":\"STP\",\"name\":\"S\u00c3\u00a3o Tome and Principe\"},"
                               + "{\"code\":\"TWN\",\"name\":\"Taiwan, Republic of China\"},"
                               + "{\"code\":\"TJK\",\"name\":\"Tajikistan\"},"
                               + "{\"code\":\"TZA\",\"name\":\"Tanzania, United Republic of\"},"
                               + "{\"code\":\"THA\",\"name\":\"Thailand\"},"
                               + "{\"code\":\"TLS\",\"name\":\"Timor-Leste\"},"
                               + "{\"code\":\"TGO\",\"name\":\"Togo\"},"
                               + "{\"code\":\"TKL\",\"name\":\"Tokelau\"},"
                               + "{\"code\":\"TON\",\"name\":\"Tonga\"},"
                               + "{\"code\":\"TTO\",\"name\":\"Trinidad and Tobago\"},"
                               + "{\"code\":\"TUN\",\"name\":\"Tunisia\"},"
                               + "{\"code\":\"TUR\",\"name\":\"Turkey\"},"
                               + "{\"code\":\"TMT\",\"name\":\"Turkmenistan\"},"
                               + "{\"code\":\"TCA\",\"name\":\"Turks and Caicos Islands\"},"
                               + "{\"code\":\"TUV\",\"name\":\"Tuvalu\"},"
                               + "{\"code\":\"UMI\",\"name\":\"U.S. Minor Outlying Islands\"},"
                               + "{\"code\":\"UGA\",\"name\":\"Uganda\"},"
                               + "{\"code\":\"UKR\",\"name\":\"Ukraine\"},"
                               + "{\"code\":\"ARE\",\"name\":\"United Arab Emirates\"},"
                               + "{\"code\":\"GBR\",\"name\":\"United Kingdom\"},"
                               + "{\"code\":\"USA\",\"name\":\"United States\"},"
                               + "{\"code\":\"URY\",\"name\":\"Uruguay\"},"
                               + "{\"code\":\"UZB\",\"name\":\"Uzbekistan\"},"
                               + "{\"code\":\"VUT\",\"name\":\"Vanuatu\"},"
                               + "{\"code\":\"VES\",\"name\":\"Venezuela, Bolivarian Republic of\"},"
                               + "{\"code\":\"VNM\",\"name\":\"Vietnam\"},"
                               + "{\"code\":\"VGB\",\"name\":\"Virgin Islands (British)\"},"
                               + "{\"code\":\"VIR\",\"name\":\"Virgin Islands, U.S.\"},"
                               + "{\"code\":\"WLF\",\"name\":\"Wallis and Futuna Islands\"},"
                               + "{\"code\":\"ESH\",\"name\":\"Western Sahara\"},"
                               + "{\"code\":\"YEM\",\"name\":\"Yemen\"},"
                               + "{\"code\":\"ZMB\",\"name\":\"Zambia\"},"
                               + "{\"code\":\"ZWE\",\"name\":\"Zimbabwe\"}]}";
                // Parses the whole envelope. A stray quote or comma in the literal above surfaces
                // here as a JSONException before any LiveData is touched, so a malformed literal
                // leaves countryListData unchanged.
                JSONObject object = new JSONObject(json);
                // Raw MutableLiveData reference, so setValue below accepts whatever Object Gson
                // returns with no compile-time element type check. The type token alone decides
                // what observers receive.
                MutableLiveData countryList = viewModel.countryListData;
                // A new Gson with default settings is created on every call. No field naming
                // policy is configured, so the JSON keys code and name are matched against target
                // field names exactly as written.
                Gson gson = new Gson();
                // optString turns the JSONArray stored under responseString back into JSON array
                // text. The array is therefore serialized once here and parsed again by Gson. The
                // trailing toString on the resulting String returns the same text.
                String responseString = object.optString("responseString").toString();
                // Starts as null so that a Gson failure below leaves null as the value that gets
                // published.
                Object parsed = null;
                try {
                    // Deserializes the array text into the generic Type supplied by
                    // CountryListTypeToken. Passing a Type rather than a Class keeps the full
                    // parameterized type, which a plain Class argument would lose to erasure. Any
                    // exception Gson throws here is swallowed by the catch below.
                    parsed = gson.fromJson(responseString, new CountryListTypeToken().getType());
                } catch (Exception e) {
                    // an unparsable list is published as null
                }
                // Publishes synchronously, so observers see the new list, or null after a Gson
                // failure, before this method returns. Observers of countryListData therefore have
                // to tolerate a null value.
                countryList.setValue(parsed);
                // Logging happens only after setValue, and only when the JSONObject parse
                // succeeded. A JSONException skips both the publish and this call.
                BindingViewModel.logRequest("AddressInfoModel.getCountryList");
            } else {
                // Embedded state payload in the same responseString envelope as the country list,
                // with a third field, countryCode. Every entry sets countryCode to USA, including
                // the District of Columbia and American Samoa entries, matching the code of the
                // USA entry in the country list above. State codes are two letters, unlike the
                // three-letter country codes.
                String json = "{\"responseString\":[{\"code\":\"AL\",\"name\":\"Alabama\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"AK\",\"name\":\"Alaska\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"AS\",\"name\":\"American Samoa (US Territory)\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"AZ\",\"name\":\"Arizona\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"AR\",\"name\":\"Arkansas\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"CA\",\"name\":\"California\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"CO\",\"name\":\"Colorado\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"CT\",\"name\":\"Connecticut\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"DE\",\"name\":\"Delaware\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"DC\",\"name\":\"District of Columbia\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"FL\",\"name\":\"Florida\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"GA\",\"name\":\"Georgia\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"HI\",\"name\":\"Hawaii\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"ID\",\"name\":\"Idaho\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"IL\",\"name\":\"Illinois\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"IN\",\"name\":\"Indiana\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"IA\",\"name\":\"Iowa\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"KS\",\"name\":\"Kansas\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"KY\",\"name\":\"Kentucky\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"LA\",\"name\":\"Louisiana\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"ME\",\"name\":\"Maine\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"MD\",\"name\":\"Maryland\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"MA\",\"name\":\"Massachusetts\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"MI\",\"name\":\"Michigan\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"MN\",\"name\":\"Minnesota\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"MS\",\"name\":\"Mississippi\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"MO\",\"name\":\"Missouri\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"MT\",\"name\":\"Montana\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"NE\",\"name\":\"Nebraska\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"NV\",\"name\":\"Nevada\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"NH\",\"name\":\"New Hampshire\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"NJ\",\"name\":\"New Jersey\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"NM\",\"name\":\"New Mexico\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"NY\",\"name\":\"New York\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"NC\",\"name\":\"North Carolina\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"ND\",\"name\":\"North Dakota\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"OH\",\"name\":\"Ohio\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"OK\",\"name\":\"Oklahoma\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"OR\",\"name\":\"Oregon\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"PA\",\"name\":\"Pennsylvania\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"RI\",\"name\":\"Rhode Island\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"SC\",\"name\":\"South Carolina\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"SD\",\"name\":\"South Dakota\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"TN\",\"name\":\"Tennessee\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"TX\",\"name\":\"Texas\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"UT\",\"name\":\"Utah\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"VT\",\"name\":\"Vermont\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"VA\",\"name\":\"Virginia\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"WA\",\"name\":\"Washington\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"WV\",\"name\":\"West Virginia\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"WI\",\"name\":\"Wisconsin\",\"countryCode\":\"USA\"},"
                        + "{\"code\":\"WY\",\"name\":\"Wyoming\",\"countryCode\":\"USA\"}]}";
                // Same parse step as the country branch. A malformed state literal throws here and
                // leaves stateListData untouched.
                JSONObject object = new JSONObject(json);
                // Targets the separate stateListData field, so a state fallback never overwrites
                // the country list. Two listeners built with different modes can fill both lists
                // independently.
                MutableLiveData stateList = viewModel.stateListData;
                // As in the country branch, a new Gson is built per call, and nothing parsed is
                // cached between failures.
                Gson gson = new Gson();
                String responseString = object.optString("responseString").toString();
                Object parsed = null;
                try {
                    // Uses StateListTypeToken rather than the country token, so the countryCode
                    // field can be mapped by whatever type that token supplies. Because both
                    // results land in a raw LiveData, swapping the two tokens would still compile.
                    parsed = gson.fromJson(responseString, new StateListTypeToken().getType());
                } catch (Exception e) {
                    // an unparsable list is published as null
                }
                // As with the country list, null is published when Gson fails, replacing any
                // earlier list held by stateListData.
                stateList.setValue(parsed);
                // Uses a label distinct from the country branch, so the log shows which fallback
                // list was served.
                BindingViewModel.logRequest("AddressInfoModel.getStateList");
            }
        } catch (JSONException e) {
            // JSONException is checked, and onErrorResponse declares no checked exceptions, so the
            // helper lets it leave the method unwrapped. Putting throw in front of the call tells
            // the compiler this path ends, even though rethrow itself never returns normally.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it cannot fail with a
        // ClassCastException. At the call site T is inferred as RuntimeException, which is why the
        // caller needs no throws clause.
        throw (T) thrown;
    }
}
