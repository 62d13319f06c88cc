/*
 * Part of the stand-in server (see StubServer): the in-memory state shared by the endpoint groups.
 * Users with their tokens, entries and categories live here; each *Api class keeps the rest of its own.
 */
package com.talvidex.stub.server;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class Store {

    public static class User {
        public int id;
        public String mobile = "";
        public String wxCode = "";
        public String nickname;
        public String avatar = "";
        public int sex;
        /** Never set by the server: only a test sets it, the payment service is not here. */
        public boolean vip;
        public long vipEnd;
        public int score;
        public String oaid = "";
        public String token;
    }

    /** One booked entry: type 1 = payout, 2 = income; ledgerId 0 = the personal book. */
    public static class Entry {
        public int id;
        public int userId;
        public int ledgerId;
        public int type;
        public int cid;
        public double money;
        public String remark;
        public LocalDate date;
        public long createdAt;
    }

    /** A category: userId 0 = the seed every user sees. */
    public static class Category {
        public int id;
        public int userId;
        public int ledgerId;
        public int type;
        public String name;
        public int iconId;
    }

    public final Map<Integer, User> users = new HashMap<>();
    public final List<Entry> entries = new ArrayList<>();
    public final List<Category> categories = new ArrayList<>();
    /** Files the server serves under /static/ (avatars, icons). */
    public final Map<String, byte[]> files = new HashMap<>();
    private int nextId = 1;

    public int nextId() {
        return nextId++;
    }

    public User userByToken(String token) {
        for (User u : users.values()) {
            if (token.equals(u.token)) return u;
        }
        return null;
    }

    /** Logs in the user known by mobile or WeChat code (made on first login) with a new token. */
    public User login(String mobile, String wxCode) {
        User found = null;
        for (User u : users.values()) {
            if (!mobile.isEmpty() && mobile.equals(u.mobile) || !wxCode.isEmpty() && wxCode.equals(u.wxCode)) found = u;
        }
        if (found == null) {
            found = new User();
            found.id = nextId();
            found.mobile = mobile;
            found.wxCode = wxCode;
            found.nickname = "用户" + found.id;
            users.put(found.id, found);
        }
        found.token = UUID.randomUUID().toString().replace("-", "");
        return found;
    }

    /** The URL of an icon served under /static/<name>; made on first use as a small solid PNG coloured from the name. */
    public String image(StubServer s, String name) {
        files.computeIfAbsent(name, Store::solidPng);
        return s.baseUrl() + "/static/" + name;
    }

    private static byte[] solidPng(String name) {
        int rgb = name.hashCode() & 0xffffff, size = 8;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            raw.writeTo(d);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        pngChunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).array());
        pngChunk(png, "IDAT", z.toByteArray());
        pngChunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void pngChunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
