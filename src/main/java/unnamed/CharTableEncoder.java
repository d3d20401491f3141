package unnamed;

public final class CharTableEncoder extends Intrinsics {
    @Override
    public int encodeChar(char c, StringBuilder buffer) {
        if (c == ' ') {
        	buffer.append((char) 3);
        	return 1;
        } else if (c >= '0' && c <= '9') {
        	buffer.append((char) (c - 48 + 4));
        	return 1;
        } else if (c >= 'a' && c <= 'z') {
        	buffer.append((char) (c - 97 + 14));
        	return 1;
        } else if (c < ' ') {
        	buffer.append((char) 0);
        	buffer.append(c); // control char
        	return 2;
        } else if (c <= '/') {
        	buffer.append((char) 1);
        	buffer.append((char) (c - 33));
        	return 2;
        } else if (c <= '@') {
        	buffer.append((char) 1);
        	buffer.append((char) (c - ':' + 15)); // : ; < = > ? @
        	return 2;
        } else if (c >= '[' && c <= '_') {
        	buffer.append((char) 1);
        	buffer.append((char) (c - '[' + 22)); // [ \ ] ^ _
        	return 2;
        } else if (c == '`') {
        	buffer.append((char) 2);
        	buffer.append((char) (c - '`')); // `
        	return 2;
        } else if (c <= 'Z') {
        	buffer.append((char) 2);
        	buffer.append((char) (c - 'A' + 1));
        	return 2;
        } else if (c <= 0x7F) { // max 7-bit
        	buffer.append((char) 2);
        	buffer.append((char) (c - '{' + 1 + 26));
        	return 2;
        } else {
        	buffer.append("\u0001\u001e"); // 0x1E == unsigned 30
        	return 2 + encodeChar((char) (c - 128), buffer);
        }
    }


    @Override
    public int getMaxEncodedLength() {
        return 2;
    }

    public CharTableEncoder() {
        super(8);
    }
}
