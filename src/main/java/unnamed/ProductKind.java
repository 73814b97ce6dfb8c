package unnamed;

public enum ProductKind {
   IN_APP, SUBS
}
