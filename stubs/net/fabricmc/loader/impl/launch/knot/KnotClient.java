// Stand-in for Fabric Loader's client launcher: loads the mod's mixin classes, unapplied, and calls its entrypoints
package net.fabricmc.loader.impl.launch.knot;

import java.io.InputStreamReader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class KnotClient {
	public static void main(String[] args) throws Exception {
		JsonObject mod = read("fabric.mod.json");
		for (JsonElement config : mod.getAsJsonArray("mixins")) {
			JsonObject mixins = read(config.getAsString());
			for (var list : mixins.entrySet()) {
				if (list.getValue().isJsonArray()) for (JsonElement name : list.getValue().getAsJsonArray()) {
					String mixin = mixins.get("package").getAsString() + "." + name.getAsString();
					// Each listed mixin class is only loaded by name and never woven into its
					// target, unlike Fabric Loader, which applies mixins to classes as they load.
					System.out.println("Mixin found, not applied: " + Class.forName(mixin).getName());
				}
			}
		}
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) create(name)).onInitialize();
		}
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) create(name)).onInitializeClient();
		}
		if (Boolean.getBoolean("fabric-api.datagen")) {
			FabricDataGenerator generator = new FabricDataGenerator();
			for (JsonElement name : entrypoints.getAsJsonArray("fabric-datagen")) {
				((DataGeneratorEntrypoint) create(name)).onInitializeDataGenerator(generator);
			}
			System.out.println("Packs created: " + generator.packs);
		}
	}

	private static JsonObject read(String resource) throws Exception {
		try (var reader = new InputStreamReader(KnotClient.class.getResourceAsStream("/" + resource), "UTF-8")) {
			return new JsonParser().parse(reader).getAsJsonObject();
		}
	}

	private static Object create(JsonElement name) throws Exception {
		System.out.println("Entrypoint: " + name.getAsString());
		return Class.forName(name.getAsString()).getConstructor().newInstance();
	}
}
