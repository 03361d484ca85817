// Stand-in for the ads SDK's product type of an ad request; AD is the only one its callers name.
package unnamed;

public enum ProductType {
    AD
}
