// Stand-in for Google Places (play-services-places, not served): the autocomplete filter.
package com.google.android.gms.location.places;

public class AutocompleteFilter {
    private final String country;

    private AutocompleteFilter(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    public static final class Builder {
        private String country;

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public AutocompleteFilter build() {
            return new AutocompleteFilter(country);
        }
    }
}
