package unnamed;

public enum OfferType {
   PRIMARY, SECONDARY
}
