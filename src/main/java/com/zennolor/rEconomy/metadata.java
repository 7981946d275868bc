/*
 * Translates typed item names into the data value that picks a variant of wool, logs, saplings,
 * slabs, double slabs or dye. Each method accepts a plain alias, an "id:value" form and a
 * "name:value" form, compares them with case-sensitive equals, and returns the variant as a byte.
 * Input matching nothing yields 0, the same as the variant numbered 0, so callers cannot tell an
 * unknown name from that variant.
 */
package com.zennolor.rEconomy;

public class metadata {
	
	/**
	 * Sixteen colors map to 0 through 15; for example "35:4", "wool:4" and "yellowwool" all give
	 * 4, while "YellowWool" gives 0 because the match is case-sensitive.
	 */
	public static byte checkWool(String type) {
		if(type.equals("whitewool") || type.equals("35:0") || type.equals("wool:0")) {
			return 0;
		} else if(type.equals("orangewool") || type.equals("35:1") || type.equals("wool:1")) {
			return 1;
		} else if(type.equals("magentawool") || type.equals("35:2") || type.equals("wool:2")) {
			return 2;
		} else if(type.equals("lightbluewool") || type.equals("35:3") || type.equals("wool:3")) {
			return 3;
		} else if(type.equals("yellowwool") || type.equals("35:4") || type.equals("wool:4")) {
			return 4;
		} else if(type.equals("lightgreenwool") || type.equals("35:5") || type.equals("wool:5")) {
			return 5;
		} else if(type.equals("pinkwool") || type.equals("35:6") || type.equals("wool:6")) {
			return 6;
		} else if(type.equals("graywool") || type.equals("35:7") || type.equals("wool:7")) {
			return 7;
		} else if(type.equals("lightgraywool") || type.equals("35:8") || type.equals("wool:8")) {
			return 8;
		} else if(type.equals("cyanwool") || type.equals("35:9") || type.equals("wool:9")) {
			return 9;
		} else if(type.equals("purplewool") || type.equals("35:10") || type.equals("wool:10")) {
			return 10;
		} else if(type.equals("bluewool") || type.equals("35:11") || type.equals("wool:11")) {
			return 11;
		} else if(type.equals("brownwool") || type.equals("35:12") || type.equals("wool:12")) {
			return 12;
		} else if(type.equals("greenwool") || type.equals("35:13") || type.equals("wool:13")) {
			return 13;
		} else if(type.equals("redwool") || type.equals("35:14") || type.equals("wool:14")) {
			return 14;
		} else if(type.equals("blackwool") || type.equals("35:15") || type.equals("wool:15")) {
			return 15;
		} else {
			return 0;
		}
	}
	
	/**
	 * Only 0 to 2 are produced; "wood" and "log" alone give 0 explicitly, and so does anything
	 * unmatched, so the final two branches return the same value.
	 */
	public static byte checkLog(String type) {
		if(type.equals("redwood") || type.equals("redlog") || type.equals("17:1") || type.equals("log:1") || type.equals("wood:1")) {
			return 1;
		} else if(type.equals("whitewood") || type.equals("whitelog") || type.equals("17:2") || type.equals("log:2") || type.equals("wood:2")) {
			return 2;
		} else if(type.equals("wood") || type.equals("log") || type.equals("17:0") || type.equals("log:0") || type.equals("wood:0")) {
			return 0;
		} else {
			return 0;
		}
	}
	
	/**
	 * Birch has two spellings for value 2; a bare "sapling" or an unknown name gives 0.
	 */
	public static byte checkSapling(String type) {
		if(type.equals("redwoodsapling") || type.equals("6:1") || type.equals("sapling:1")) {
			return 1;
		} else if(type.equals("whitewoodsapling") || type.equals("birchsapling") || type.equals("6:2") || type.equals("sapling:2")) {
			return 2;
		} else if(type.equals("sapling") || type.equals("6:0") || type.equals("sapling:0")) {
			return 0;
		} else {
			return 0;
		}
	}
	
	/**
	 * Values run 0 to 3 with cobblestone last in the chain; because each test is an exact match,
	 * branch order does not change the result, so "cobbleslab" gives 3.
	 */
	public static byte checkSlab(String type) {
		if(type.equals("sandstoneslab") || type.equals("44:1") || type.equals("slab:1")) {
			return 1;
		} else if(type.equals("woodslab") || type.equals("44:2") || type.equals("slab:2") || type.equals("woodenslab")) {
			return 2;
		} else if(type.equals("slab") || type.equals("44:0") || type.equals("slab:0") || type.equals("stoneslab")) {
			return 0;
		} else if(type.equals("cobbleslab") || type.equals("44:3") || type.equals("slab:3") || type.equals("cobblestoneslab")) {
			return 3;
		} else {
			return 0;
		}
	}
	
	/**
	 * Mirrors checkSlab with a "double" prefix and id 43 instead of 44, but also accepts the plain
	 * "stoneslab" for 0, so that alias resolves to 0 here and in checkSlab alike.
	 */
	public static byte checkDoubleSlab(String type) {
		if(type.equals("doublesandstoneslab") || type.equals("43:1") || type.equals("doubleslab:1")) {
			return 1;
		} else if(type.equals("doublewoodslab") || type.equals("43:2") || type.equals("doubleslab:2") || type.equals("doublewoodenslab")) {
			return 2;
		} else if(type.equals("doubleslab") || type.equals("43:0") || type.equals("doubleslab:0") || type.equals("stoneslab")) {
			return 0;
		} else if(type.equals("doublecobbleslab") || type.equals("43:3") || type.equals("doubleslab:3") || type.equals("doublecobblestoneslab")) {
			return 3;
		} else {
			return 0;
		}
	}
	
	/**
	 * Covers sixteen dye values, with extra common names such as "bonemeal" for 15 and "dandelion"
	 * for 11; since black is 0, an unrecognised dye is reported as black.
	 */
	public static byte checkDye(String type) {
		if(type.equals("blackdye") || type.equals("351:0") || type.equals("dye:0")) {
			return 0;
		} else if(type.equals("reddye") || type.equals("351:1") || type.equals("dye:1")) {
			return 1;
		} else if(type.equals("cactusgreen") || type.equals("greendye") || type.equals("351:2") || type.equals("dye:2")) {
			return 2;
		} else if(type.equals("cocoabeans") || type.equals("browndye") || type.equals("351:3") || type.equals("dye:3")) {
			return 3;
		} else if(type.equals("bluedye") || type.equals("351:4") || type.equals("dye:4")) {
			return 4;
		} else if(type.equals("purpledye") || type.equals("351:5") || type.equals("dye:5")) {
			return 5;
		} else if(type.equals("cyandye") || type.equals("351:6") || type.equals("dye:6")) {
			return 6;
		} else if(type.equals("lightgraydye") || type.equals("351:7") || type.equals("dye:7")) {
			return 7;
		} else if(type.equals("graydye") || type.equals("351:8") || type.equals("dye:8")) {
			return 8;
		} else if(type.equals("pinkdye") || type.equals("351:9") || type.equals("dye:9")) {
			return 9;
		} else if(type.equals("limedye") || type.equals("351:10") || type.equals("dye:10")) {
			return 10;
		} else if(type.equals("dandelionyellow") || type.equals("yellowdye") || type.equals("dandelion") || type.equals("351:11") || type.equals("dye:11")) {
			return 11;
		} else if(type.equals("lightbluedye") || type.equals("351:12") || type.equals("dye:12")) {
			return 12;
		} else if(type.equals("magentadye") || type.equals("351:13") || type.equals("dye:13")) {
			return 13;
		} else if(type.equals("orangedye") || type.equals("351:14") || type.equals("dye:14")) {
			return 14;
		} else if(type.equals("bonemeal") || type.equals("whitedye") || type.equals("351:15") || type.equals("dye:15")) {
			return 15;
		} else {
			return 0;
		}
	}
}
